/*
 * Messages go to logcat under the tag biggame and, once logPath is set, are also appended to a
 * file.
 */
package com.zs108.net;

import android.util.Log;

import java.io.FileWriter;
import java.io.IOException;

/** The game's log: logcat, and a file in logPath once the game has set it. */
public final class Logger {
    public static String logPath = null;

    public static void log(String message) {
        Log.v("biggame", message);
        if (logPath == null)
            return;
        try {
            // Opened in append mode and closed for each message; logPath must end with a
            // separator, since log.txt is added directly.
            FileWriter out = new FileWriter(logPath + "log.txt", true);
            try {
                out.write(message + "\n");
            } finally {
                out.close();
            }
        } catch (IOException e) {
            Log.v("biggame", e.toString());
        }
    }
}
