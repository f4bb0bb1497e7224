/*
 * Holds the bitmap and listener shared between the caller and ImageLoader's delivery on the main
 * thread; both fields are volatile, so a write made on one thread is seen by reads on another.
 */
package com.dorrevik.android.base.image;

import android.graphics.Bitmap;

/**
 * One image asked of the ImageLoader: the bitmap it holds (the cached image, the placeholder
 * until the image arrives) and the listener told when it arrives. Cancelling drops the listener.
 */
public class ImageRequest {
    volatile Bitmap bitmap;
    private volatile ImageLoadListener listener;

    ImageRequest(Bitmap bitmap, ImageLoadListener listener) {
        this.bitmap = bitmap;
        this.listener = listener;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public ImageLoadListener getListener() {
        return listener;
    }

    public void cancel() {
        listener = null;
    }
}
