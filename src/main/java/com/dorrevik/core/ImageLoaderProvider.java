/*
 * Hands out one lazily created provider per process, and with it a single ImageLoader that every
 * caller shares. getInstance is synchronized, so concurrent first calls still build only one
 * provider.
 */
package com.dorrevik.core;

import android.content.Context;

import com.dorrevik.android.base.image.ImageLoader;

/**
 * The SDK's one ImageLoader.
 */
public final class ImageLoaderProvider {
    private static ImageLoaderProvider instance;
    private final ImageLoader imageLoader = new ImageLoader();

    private ImageLoaderProvider() {
    }

    public static synchronized ImageLoaderProvider getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoaderProvider();
        }
        return instance;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
