package com.appstate.monitor;

import android.app.Activity;

/**
 * Stand-in for the foreground tracker (outside code): the game tells it when its activity is paused and
 * resumed; nothing here reads that back, so it keeps nothing.
 */
public final class ForegroundManager {
    private static final ForegroundManager instance = new ForegroundManager();
    public final Tracker tracker = new Tracker();

    public static ForegroundManager getInstance() {
        return instance;
    }

    public static final class Tracker {
        public void pause() {
        }

        public void resume(Activity activity) {
        }
    }
}
