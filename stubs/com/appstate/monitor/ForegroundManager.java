package com.appstate.monitor;

import android.app.Activity;

/** Stand-in for the foreground tracker (outside code): keeps which activity is in the foreground. */
public final class ForegroundManager {
    private static final ForegroundManager instance = new ForegroundManager();
    public final Tracker tracker = new Tracker();

    public static ForegroundManager getInstance() {
        return instance;
    }

    public static final class Tracker {
        public Activity foreground;

        public void pause() {
            foreground = null;
        }

        public void resume(Activity activity) {
            foreground = activity;
        }
    }
}
