/*
 * Counts down 60 seconds on its own thread and posts each label to the UI thread. The volatile
 * running flag is shared by the loop and refresh(): once refresh clears it, queued label updates
 * skip themselves and the loop stops at its next check.
 */
package com.dorrevik.common;

import android.app.Activity;
import android.widget.TextView;

/**
 * The countdown on a "get code" button after a code was sent: the button is disabled and shows
 * the seconds left; at the end (or on refresh()) it is enabled again with its dcn_get_code text.
 */
public class CodeCountdown extends Thread {
    static final int SECONDS = 60;

    private final Activity activity;
    private final TextView button;
    private volatile boolean running = true;

    public CodeCountdown(Activity activity, TextView button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void run() {
        // With SECONDS at 60 the labels run from 60 down to 1; after the last sleep the loop ends
        // and refresh restores the button.
        for (int left = SECONDS; left > 0 && running; left--) {
            final int seconds = left;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (running) {
                        button.setEnabled(false);
                        button.setText(seconds + "秒");
                    }
                }
            });
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                break;
            }
        }
        if (running) {
            refresh();
        }
    }

    /** Stops the countdown and restores the button. */
    public void refresh() {
        // running is cleared before posting, so a label update that run() has already queued sees
        // false and does not overwrite the restored text.
        running = false;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                button.setEnabled(true);
                button.setText(activity.getString(StringIds.dcn_get_code));
            }
        });
    }
}
