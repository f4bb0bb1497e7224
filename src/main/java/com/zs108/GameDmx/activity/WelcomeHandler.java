/*
 * Turns numbered messages from the worker threads into UI actions on the welcome activity, on the
 * handler's thread. Message 6 starts resource setup, 3 and 2 open and close the progress dialog, 5
 * and 4 end the activity by toast or dialog, and 1 hands off to UpdateActivity; any other number
 * is ignored.
 */
package com.zs108.GameDmx.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.zs108.net.NetworkUtils;

final class WelcomeHandler extends Handler {
    final WelcomeActivity activity;

    WelcomeHandler(WelcomeActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(Message message) {
        switch (message.what) {
            default:
                break;

            case 6:
                activity.initResource();
                break;

            case 5:
                // not enough free space for the resources
                NetworkUtils.showToast(activity, "", false);
                activity.finish();
                break;

            case 4:
                (new AlertDialog.Builder(activity)).setTitle("").setMessage("").setCancelable(false).setPositiveButton("", new HandlerExitClickListener(this)).show();
                break;

            case 3:
                activity.progressDialog = new ProgressDialog(activity);
                activity.progressDialog.setCanceledOnTouchOutside(false);
                activity.progressDialog.setCancelable(false);
                activity.progressDialog.setMessage("");
                activity.progressDialog.show();
                break;

            case 2:
                // Closes the dialog that message 3 created and drops the reference.
                activity.progressDialog.dismiss();
                activity.progressDialog = null;
                break;

            case 1:
                Intent intent = new Intent(activity, UpdateActivity.class);
                activity.startActivity(intent);
                // Finishing right after the start call takes the welcome screen off the back
                // stack.
                activity.finish();
                break;
        }
    }
}
