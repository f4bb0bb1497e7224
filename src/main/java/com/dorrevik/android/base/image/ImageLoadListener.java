/*
 * Base for per-image callbacks. It carries the loader and both URL forms, and ImageLoader calls
 * onImageLoaded on the main thread once a fetched bitmap has been stored in the request.
 */
package com.dorrevik.android.base.image;

/**
 * Told on the main thread when the image a request asked for has been loaded.
 */
public abstract class ImageLoadListener {
    protected final ImageLoader loader;
    protected final String requestUrl;
    protected final String decodedUrl;

    public ImageLoadListener(ImageLoader loader, String requestUrl, String decodedUrl) {
        this.loader = loader;
        this.requestUrl = requestUrl;
        this.decodedUrl = decodedUrl;
    }

    public abstract void onImageLoaded(ImageRequest request);
}
