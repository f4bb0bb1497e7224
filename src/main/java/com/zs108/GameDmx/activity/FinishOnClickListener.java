/*
 * Dialog button listener that closes the welcome activity it was built with, no matter which
 * button was pressed.
 */
package com.zs108.GameDmx.activity;

import android.content.DialogInterface;

final class FinishOnClickListener implements DialogInterface.OnClickListener {
    final WelcomeActivity activity;

    FinishOnClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
