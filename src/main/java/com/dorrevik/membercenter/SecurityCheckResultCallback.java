/*
 * Handler callback for PaymentPasswordDialog that responds to a passed security check by showing
 * its passwordView.
 */
package com.dorrevik.membercenter;

import android.os.Handler;
import android.os.Message;

/**
 * Receives SecurityCheckDialog results. Both 100011 and 100012 open the password form; any other
 * code returns false and is left unhandled.
 */
final class SecurityCheckResultCallback implements Handler.Callback {
    final PaymentPasswordDialog dialog;

    SecurityCheckResultCallback(PaymentPasswordDialog aDialog) {
        dialog = aDialog;
    }

    @Override
    public final boolean handleMessage(Message aMessage) {
        if (aMessage.what == 100011) {
            // Neither branch reads msg.obj, so the check type sent with the message has no effect
            // here.
            dialog.showView(dialog.passwordView);
            return true;
        } else if (aMessage.what == 100012) {
            dialog.showView(dialog.passwordView);
            return true;
        }
        return false;
    }
}
