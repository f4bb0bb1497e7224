/*
 * Loads bitmaps by URL using an in-memory LRU cache and a pool of two background threads. get
 * returns at once: on a cache hit the request already holds the image; otherwise it holds the
 * placeholder while a worker fetches and decodes. The decoded bitmap is then cached, put into the
 * request and reported to the listener on the main thread. A failed fetch leaves the placeholder
 * in place and notifies no one.
 */
package com.dorrevik.android.base.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Loads images from their URLs off the main thread and keeps recent ones in memory.
 */
public class ImageLoader {
    /**
     * The capacity is counted in bytes because sizeOf returns each bitmap's byte count; 4 MiB
     * holds, for example, four 512×512 ARGB_8888 bitmaps of 1 MiB each, and a fifth evicts the
     * least recently used.
     */
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(4 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    /**
     * Daemon threads, so downloads still pending never keep the process from exiting.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "dorrevik-image");
            t.setDaemon(true);
            return t;
        }
    });
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * The image at url: a request holding the cached image at once, or the placeholder while the
     * image is fetched; the listener is told when it has arrived.
     */
    public ImageRequest get(final String url, Bitmap placeholder, ImageLoadListener listener) {
        Bitmap cached = cache.get(url);
        // A cache hit never calls the listener, so callers must read getBitmap at once instead of
        // waiting for a callback.
        if (cached != null) {
            return new ImageRequest(cached, listener);
        }
        final ImageRequest request = new ImageRequest(placeholder, listener);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = fetch(url);
                if (bitmap == null)
                    return;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // Two requests for the same URL made before either finishes each download
                        // it; the later put replaces the earlier cache entry.
                        cache.put(url, bitmap);
                        request.bitmap = bitmap;
                        // The listener is read only at delivery, so a cancel() before this point
                        // suppresses the callback while the bitmap is still cached and stored.
                        ImageLoadListener l = request.getListener();
                        if (l != null)
                            l.onImageLoaded(request);
                    }
                });
            }
        });
        return request;
    }

    private static Bitmap fetch(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Connecting may take up to 10 s and reading up to 15 s; a timeout throws and ends in
            // the null return below.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            try {
                InputStream in = connection.getInputStream();
                try {
                    // decodeStream returns null for data that is not an image, which the caller
                    // treats like a failed download.
                    return BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
