/*
 * Dialog button listener that reaches the welcome activity through the handler's activity field
 * and finishes it, ignoring which button fired.
 */
package com.zs108.GameDmx.activity;

import android.content.DialogInterface;

final class HandlerExitClickListener implements DialogInterface.OnClickListener {
    final WelcomeHandler handler;

    HandlerExitClickListener(WelcomeHandler handler) {
        this.handler = handler;
    }

    public final void onClick(DialogInterface dialog, int which) {
        handler.activity.finish();
    }
}
