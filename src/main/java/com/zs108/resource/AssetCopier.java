/*
 * Walks an asset folder depth first: entries that list children are treated as folders and copied
 * recursively, the rest are streamed into files of the same name.
 */
package com.zs108.resource;

import android.content.Context;

import com.zs108.net.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies the resources bundled in the assets to the storage. */
public final class AssetCopier {
    private final Context context;

    public AssetCopier(Context context) {
        this.context = context;
    }

    /**
     * destDir must end with a separator: names are appended to it directly, as out/ plus a.png
     * giving out/a.png.
     */
    public void copyAssets(String assetDir, String destDir) {
        try {
            String[] names = context.getAssets().list(assetDir);
            new File(destDir).mkdirs();
            for (String name : names) {
                String asset = assetDir + "/" + name;
                String[] children = context.getAssets().list(asset);
                if (children != null && children.length > 0) {
                    copyAssets(asset, destDir + name + File.separator);
                    continue;
                }
                InputStream in = context.getAssets().open(asset);
                OutputStream out = new FileOutputStream(destDir + name);
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0;)
                    out.write(buffer, 0, n);
                out.close();
                in.close();
            }
        } catch (IOException e) {
            // An I/O error ends the copy at the folder level where it occurs and is only logged;
            // the caller is not told.
            Logger.log("copyAssets err:" + e.toString());
        }
    }
}
