/*
 * Resolves the raw resource named module to its id, or 0 if there is none.
 */
package com.dorrevik.common;

/**
 * 原生资源.
 * 
 */
public final class RawIds {
    public static int module = AppResources.resources.getIdentifier("module",
            AppResources.rawType, AppResources.packageName);
}
