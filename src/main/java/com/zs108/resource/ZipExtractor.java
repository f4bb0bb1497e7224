/*
 * Unpacks every entry of a zip file into a destination folder and streams each file through one 8
 * KB buffer. It returns true once the whole archive has been read. On an IOException it logs the
 * error and returns false, and any files already written stay in place.
 */
package com.zs108.resource;

import com.zs108.net.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ZipExtractor {
    public static boolean unzip(String zipPath, String destDir) {
        try {
            ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath));
            try {
                byte[] buffer = new byte[8192];
                for (ZipEntry entry; (entry = in.getNextEntry()) != null;) {
                    File file = new File(destDir, entry.getName());
                    if (entry.isDirectory()) {
                        file.mkdirs();
                        continue;
                    }
                    // The parent folders are created first, because a zip may list a file before
                    // its folder entry, or have no folder entry at all.
                    file.getParentFile().mkdirs();
                    OutputStream out = new FileOutputStream(file);
                    try {
                        // ZipInputStream.read returns -1 at the end of the current entry, so this
                        // loop copies only this entry.
                        for (int n; (n = in.read(buffer)) > 0;)
                            out.write(buffer, 0, n);
                    } finally {
                        out.close();
                    }
                }
            } finally {
                in.close();
            }
            return true;
        } catch (IOException e) {
            Logger.log("unzip err:" + e.toString());
            return false;
        }
    }
}
