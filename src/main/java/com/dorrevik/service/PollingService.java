/*
 * Hands the message check to MessageCenterDialog.refreshMessagesDelayed, with the service as its
 * context, and then stops.
 */
package com.dorrevik.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dorrevik.membercenter.MessageCenterDialog;

/**
 * Started by the alarm set at login (every 30 minutes, action "action.dorrevik.polling.service")
 * to look for the signed-in user's new messages; stops when done.
 */
public class PollingService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MessageCenterDialog.refreshMessagesDelayed(this);
        // Stopping by startId keeps the service alive if a newer start arrived; NOT_STICKY means
        // no restart after a kill.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
