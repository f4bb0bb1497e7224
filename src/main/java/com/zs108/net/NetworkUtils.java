/*
 * Provides static Android helpers that fetch an HTTP response by GET or by form POST as an open
 * input stream, read a stream fully into a GB2312-decoded string, and report whether and how the
 * device is connected, plus opening the wireless settings screen and showing toasts. The network
 * methods catch their checked failures, log them and return null, so callers must null-check
 * before handing a stream to readToString. There are no fields, and each call builds its own
 * client or connection.
 */
package com.zs108.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public final class NetworkUtils {
  /**
   * Connect and read timeouts are both 30 s. A status other than 200, or any exception (logged),
   * yields null.
   */
  public static InputStream getStreamByGet(final String url) {
    InputStream result = null;
    try {
      final HttpParams httpParameters = new BasicHttpParams();
      // Both timeouts are set on the HttpParams passed to the client constructor, so they apply to
      // this one client only.
      HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
      HttpConnectionParams.setSoTimeout(httpParameters, 30000);
      final HttpGet httpRequest = new HttpGet(url);
      final DefaultHttpClient httpclient = new DefaultHttpClient(httpParameters);
      final HttpResponse httpResponse = httpclient.execute(httpRequest);
      final int statusCode = httpResponse.getStatusLine().getStatusCode();
      if (200 != statusCode) {
        // Aborting releases the connection without reading the error body, since nothing will
        // consume it.
        httpRequest.abort();
        return null;
      }

      // The content stream stays tied to the live connection; the caller reads it and must close
      // it.
      result = httpResponse.getEntity().getContent();
    } catch (final Exception err) {
      Logger.log("UpdateManager err:" + err.toString());
    }

    return result;
  }

  @SuppressWarnings("unchecked")
  public static InputStream getInputStreamByPost(String path, Map params,
      String charset) {
    try {
      StringBuffer buffer = new StringBuffer();
      // Keys and values are cast to String, so any other type raises ClassCastException, which
      // none of the catch blocks handle; a null map raises NullPointerException likewise.
      for (Iterator iter = params.entrySet().iterator(); iter.hasNext();) {
        Map.Entry element = (Map.Entry) iter.next();
        Logger.log("key = " + (String) element.getKey() + " value = "
            + (String) element.getValue());
        // charset is the charset name for URL-encoding the values. When it is null,
        // values are appended unencoded.
        if (charset != null) {
          // Example with charset UTF-8 and entries a=1 and b="x y": the buffer becomes a=1&b=x+y&
          // and the trailing ampersand is then removed; pair order follows the map's iteration
          // order.
          buffer.append((String) element.getKey()).append("=").append(
              URLEncoder.encode((String) element.getValue(), charset));
        } else {
          buffer.append((String) element.getKey()).append("=")
              .append((String) element.getValue());
        }
        buffer.append("&");
      }
      // 去掉末尾的 "&"
      if (buffer.length() > 0) {
        buffer.deleteCharAt(buffer.length() - 1);
      }
      // An empty map leaves the buffer empty, so the POST is sent with an empty body.
      String data = buffer.toString();

      URL url = new URL(path);
      HttpURLConnection conn = (HttpURLConnection) url.openConnection();
      conn.setDoOutput(true);
      conn.setDoInput(true);
      conn.setRequestMethod("POST");
      conn.setUseCaches(false);
      conn.setInstanceFollowRedirects(true);
      conn.setConnectTimeout(6000);
      conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      conn.setRequestProperty("Connection", "Keep-Alive");
      conn.setRequestProperty("Charset", "UTF-8");

      // Obtaining the output stream opens the connection and commits the request headers, so every
      // setRequestProperty call has to come before this line.
      DataOutputStream out = new DataOutputStream(conn.getOutputStream());
      // writeBytes keeps only the low eight bits of each char, so the body matches the text byte
      // for byte only when every char is below 256, as URL-encoded text is.
      out.writeBytes(data);
      out.flush();
      out.close();

      // 结果
      int statusCode = conn.getResponseCode();
      // On 200 the connection is left open so the returned stream can be read; any other status
      // disconnects and falls through to return null.
      if (200 == statusCode) {
        return conn.getInputStream();
      }
      conn.disconnect();
    } catch (final UnsupportedEncodingException err) {
      // The three specific catches must come before IOException, their common superclass; each
      // logs its own tag, so the log shows whether a charset name, the URL, the request method or
      // the I/O step failed.
      Logger.log("getInputStreamByPost  tool_err1:" + err.toString());
    } catch (final MalformedURLException err) {
      Logger.log("getInputStreamByPost  tool_err2:" + err.toString());
    } catch (final ProtocolException err) {
      Logger.log("getInputStreamByPost  tool_err3:" + err.toString());
    } catch (final IOException err) {
      Logger.log("getInputStreamByPost  tool_err4:" + err.toString());
    }

    return null;
  }

  /**
   * Reads in 1 KB chunks until read returns -1, then decodes all bytes as GB2312 whatever the
   * server sent. A read error keeps the bytes gathered so far; a null stream makes read throw
   * NullPointerException, which the silent catch absorbs, so the result is an empty string. The
   * stream is not closed here.
   */
  public static String readToString(final InputStream in) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[1024];
    int len = 0;
    try {
      while ((len = in.read(buffer, 0, buffer.length)) != -1) {
        out.write(buffer, 0, len);
      }
    } catch (IOException e) {
      e.printStackTrace();
    } catch (Exception e) {
    }
    byte[] data = out.toByteArray();
    String redata = null;
    try {
      // Stays null if the platform does not support gb2312.
      redata = new String(data, "gb2312");
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    return redata;
  }

  public static void openWirelessSettings(final Activity act) {
    // Request code 0 is what act later receives in onActivityResult; any failure to launch the
    // settings screen is swallowed.
    try {
      act.startActivityForResult(new Intent(
          android.provider.Settings.ACTION_WIRELESS_SETTINGS), 0);
    } catch (final Exception err) {
    }
  }

  public static void showToast(Context con, String toast_word,
      boolean whether_center) {
    // The toast uses the system default position unless whether_center asks for the screen center.
    Toast toast = Toast.makeText(con, toast_word, Toast.LENGTH_LONG);
    if (whether_center) {
      toast.setGravity(Gravity.CENTER, 0, 0);
    }
    toast.show();
  }

  public static boolean isNetworkConnected(Context con) {
    try {
      ConnectivityManager connectivityManager = (ConnectivityManager) con
          .getSystemService(Context.CONNECTIVITY_SERVICE);
      // True only when an active network exists, reports connected and is in state CONNECTED; a
      // null manager, no active network or any exception all give false.
      if (connectivityManager != null) {
        NetworkInfo connectInfo = connectivityManager.getActiveNetworkInfo();
        if (connectInfo != null && connectInfo.isConnected()) {
          if (connectInfo.getState() == NetworkInfo.State.CONNECTED) {
            return true;
          }
        }
      }
    } catch (Exception e) {
      Log.v("error", e.toString());
    }
    return false;
  }

  public static int getNetworkType(Context con) {
    try {
      ConnectivityManager connectivityManager = (ConnectivityManager) con
          .getSystemService(Context.CONNECTIVITY_SERVICE);
      // Returns 1 for Wi-Fi and 2 for mobile; no connected active network, any other network type
      // or any exception gives 0.
      if (connectivityManager != null) {
        NetworkInfo connectInfo = connectivityManager.getActiveNetworkInfo();
        if (connectInfo != null && connectInfo.isConnected()) {
          if (ConnectivityManager.TYPE_WIFI == connectInfo.getType()) {
            return 1;
          } else if (connectInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            return 2;
          }
        }
      }
    } catch (Exception e) {
    }
    return 0;
  }
}
