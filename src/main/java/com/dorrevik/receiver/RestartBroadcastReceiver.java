/*
 * Acts only on ACTION_RESTART. It signs out through Sdk first, then relaunches the app's launcher
 * activity as a fresh task.
 */
package com.dorrevik.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorrevik.Sdk;

/**
 * Restarts the game when the member center asks for it (session expired, switch account): the
 * user is signed out and the game's launcher activity starts afresh.
 */
public class RestartBroadcastReceiver extends BroadcastReceiver {
    public static final String ACTION_RESTART = "com.dorrevik.action.RESTART";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_RESTART.equals(intent.getAction()))
            return;
        Sdk.getInstance().logout(context);
        // Null when the package declares no launcher activity; then only the sign-out happens.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            // NEW_TASK is needed to start an activity from a receiver's context, and CLEAR_TASK
            // removes the activities already in that task.
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(launch);
        }
    }
}
