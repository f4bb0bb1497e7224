package com.loopj.android.http;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the async HTTP library's client (obfuscated name kept as called):
 * {@code new a_2().a(url, handler)} really GETs the URL on a worker thread (the JVM's proxy setting
 * brings outside hosts to the stand-in server) and calls the handler on the main looper: success with
 * the body, or failure, then finish.
 */
public class a_2 {
    public a_2() {
    }

    public void a(final String url, final f_2 handler) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body = null;
                Throwable error = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    int status = connection.getResponseCode();
                    InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    if (in != null) {
                        byte[] buffer = new byte[4096];
                        for (int n; (n = in.read(buffer)) > 0;)
                            out.write(buffer, 0, n);
                        in.close();
                    }
                    body = out.toString("UTF-8");
                    if (status >= 300)
                        error = new java.io.IOException("HTTP " + status);
                } catch (Throwable e) {
                    error = e;
                }
                final String content = body;
                final Throwable failure = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (handler == null)
                            return;
                        if (failure == null)
                            handler.a(content);
                        else
                            handler.a(failure, content);
                        handler.a();
                    }
                });
            }
        }, "a_2 request").start();
    }
}
