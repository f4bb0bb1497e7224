/*
 * Installs the game's resource files on a worker thread. When no version file exists, or when
 * GameAPIConst.RES_VER is numerically greater than the installed version, it copies the bundled
 * "release" assets into StoragePaths.resourcePath, unpacks res.zip there, deletes the archive and
 * writes the new version. It reports to the welcome activity only through its handler: message 3
 * opens a progress dialog, 2 closes it, and 5 aborts on low space. On completion it sets
 * releaseDone, which stops the countdown thread, and posts 1 to move on when ActivityStack holds
 * any activity, otherwise 4 for the exit dialog.
 */
package com.zs108.GameDmx.activity;

import com.zs108.Interface.GameAPIConst;
import com.zs108.GameDmx.store.UserInfoStore;
import com.zs108.net.ActivityStack;
import com.zs108.net.Logger;
import com.zs108.resource.AssetCopier;
import com.zs108.resource.StoragePaths;
import com.zs108.resource.ZipExtractor;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

final class ResourceInitThread extends Thread {
    final WelcomeActivity activity;

    ResourceInitThread(WelcomeActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        // Cleared at the start; it becomes true only on a path that actually reinstalls.
        activity.resourceInstalling = false;
        // this file holds the version of the installed resources
        File file = new File((new StringBuilder(String.valueOf(StoragePaths.resourcePath))).append(StoragePaths.versionFileName).toString());
        // A missing version file means a first install, so no version comparison is made.
        if (!file.exists()) {
            // at least 60,000,000 bytes of free space are needed to install the resources
            if (StoragePaths.getAvailableSize() <= 0x3938700L) {
                // Message 5 shows a toast and finishes the activity; returning here leaves
                // releaseDone unset.
                activity.handler.sendEmptyMessage(5);
                return;
            }
            activity.resourceInstalling = true;
            // The handler opens a non-cancelable progress dialog before the slow copy starts;
            // message 2 below closes it.
            activity.handler.sendEmptyMessage(3);
            (new AssetCopier(activity)).copyAssets("release", StoragePaths.resourcePath);
            // Unpacks the res.zip found at the resource root after the copy, then deletes the
            // archive.
            ZipExtractor.unzip((new StringBuilder(String.valueOf(StoragePaths.resourcePath))).append("res.zip").toString(), StoragePaths.resourcePath);
            new File((new StringBuilder(String.valueOf(StoragePaths.resourcePath))).append("res.zip").toString()).delete();
            try {
                // The version file is written last, so an install cut off earlier leaves the old
                // version or no file, and the next launch repeats the install.
                file.createNewFile();
                FileWriter fileWriter = new FileWriter(file);
                BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
                // Closing the PrintWriter flushes the version line and closes the writers beneath
                // it; the two later close calls then have nothing left to do.
                PrintWriter printWriter = new PrintWriter(bufferedWriter);
                printWriter.println(GameAPIConst.RES_VER);
                printWriter.close();
                bufferedWriter.close();
                fileWriter.close();
                (new UserInfoStore(activity)).putBoolean("install", Boolean.valueOf(true), "uInfo");
            } catch (IOException e) {
                // An I/O failure here is only printed; message 2 still follows, so the progress
                // dialog closes.
                e.printStackTrace();
            }
            activity.handler.sendEmptyMessage(2);
        } else {
            try {
                // Versions compare as floats, e.g. "10" against an installed "9.5" gives 10.0 >
                // 9.5 and triggers a reinstall; a non-numeric string throws and lands in the catch
                // below.
                String installedVersion = WelcomeActivity.readVersion(file);
                // reinstall when the bundled resources are newer than the installed ones
                if (Float.compare(Float.valueOf(GameAPIConst.RES_VER), Float.valueOf(installedVersion)) > 0) {
                    // Same space check and install sequence as the first-install branch.
                    if (StoragePaths.getAvailableSize() <= 0x3938700L) {
                        activity.handler.sendEmptyMessage(5);
                        return;
                    }
                    activity.resourceInstalling = true;
                    activity.handler.sendEmptyMessage(3);
                    (new AssetCopier(activity)).copyAssets("release", StoragePaths.resourcePath);
                    ZipExtractor.unzip((new StringBuilder(String.valueOf(StoragePaths.resourcePath))).append("res.zip").toString(), StoragePaths.resourcePath);
                    new File((new StringBuilder(String.valueOf(StoragePaths.resourcePath))).append("res.zip").toString()).delete();
                    try {
                        file.createNewFile();
                        FileWriter fileWriter = new FileWriter(file);
                        BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
                        PrintWriter printWriter = new PrintWriter(bufferedWriter);
                        printWriter.println(GameAPIConst.RES_VER);
                        printWriter.close();
                        bufferedWriter.close();
                        fileWriter.close();
                        (new UserInfoStore(activity)).putBoolean("install", Boolean.valueOf(true), "uInfo");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    activity.handler.sendEmptyMessage(2);
                } else {
                    // The installed resources are not older, so the runtime RES_VER takes the
                    // installed version string.
                    GameAPIConst.RES_VER = installedVersion;
                }
            } catch (Exception exception) {
                // Any failure, a parse error included, is only logged, and setup still completes
                // below.
                Logger.log("Exception in initResource err:" + exception.toString());
            }
        }
        // Tells the countdown thread to stop without posting its own message 4.
        activity.releaseDone = true;
        // A non-empty ActivityStack leads to UpdateActivity through message 1; an empty one gets
        // the exit dialog of message 4.
        if (ActivityStack.activities.size() > 0) {
            activity.handler.sendEmptyMessage(1);
        } else {
            activity.handler.sendEmptyMessage(4);
        }
    }
}
