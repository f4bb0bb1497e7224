/*
 * Holds the Resources object, the package name and the resource-type strings that the *Res classes
 * in this package read while their static fields initialize. Because of that, init must be called
 * before any of those classes is first touched.
 */
package com.dorrevik.common;

import android.content.Context;
import android.content.res.Resources;

/**
 * 获取R下的id的工具类.
 * 
 */
public final class AppResources {
    static Resources resources;
    static String packageName;

    static String animType = "anim";
    private static String dimenType = "dimen";
    private static String attrType = "attr";
    static String colorType = "color";
    static String stringType = "string";
    static String drawableType = "drawable";
    static String idType = "id";
    static String layoutType = "layout";
    static String rawType = "raw";
    static String styleType = "style";
    static String type = "drawable";
    static String resourceType = "id";
    static String DEF_TYPE = "string";
    static String PACKAGE_NAME;

    /**
     * A later call replaces these values, but ids that initialized classes already hold keep their
     * old values.
     */
    public static void init(Context context) {
        resources = context.getResources();
        packageName = context.getPackageName();
        PACKAGE_NAME = packageName;
    }
}
