/*
 * Resolves the resource folder on external storage once, at class load, and reports the free space
 * there.
 */
package com.zs108.resource;

import android.os.Environment;
import android.os.StatFs;

import com.zs108.Interface.GameAPIConst;

import java.io.File;

public final class StoragePaths {
    public static String resourcePath = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + GameAPIConst.RES_PATH + File.separator;
    public static String versionFileName = "version.txt";

    /** Free bytes on the storage that holds the resources. */
    public static long getAvailableSize() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
        // The cast comes before the multiply: 1,000,000 blocks of 4096 bytes is 4,096,000,000,
        // past the int limit.
        return (long) stat.getAvailableBlocks() * stat.getBlockSize();
    }
}
