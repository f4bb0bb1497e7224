/*
 * Holds one shared instance with the current activity: init stores the activity and sets up the
 * SDK, bindActivity replaces it, and destroy clears it, after which logout does nothing.
 */
package com.sdk;

import android.app.Activity;

import com.dorrevik.Sdk;

/** The game's glue to the account SDK (com.dorrevik). */
public class PaySdkWrapper {
    private static PaySdkWrapper instance;
    Activity activity;

    /**
     * Synchronized, so two threads asking at once still get one instance.
     */
    public static synchronized PaySdkWrapper getInstance() {
        if (instance == null)
            instance = new PaySdkWrapper();
        return instance;
    }

    public void init(Activity activity, String spId, String gameId) {
        this.activity = activity;
        Sdk.getInstance(activity, spId, gameId, "", "");
    }

    public void bindActivity(Activity activity) {
        this.activity = activity;
    }

    /** The SDK has no exit screen of its own: it shows none (the game's own exit dialog asks). */
    public void exit() {
    }

    public void destroy() {
        activity = null;
    }

    public void logout() {
        if (activity != null)
            Sdk.getInstance().logout(activity);
    }
}
