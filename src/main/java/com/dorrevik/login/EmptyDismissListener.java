/*
 * Dismiss listener for LoginPanel that holds the panel but does nothing when it is dismissed.
 */
package com.dorrevik.login;

import android.content.DialogInterface;

final class EmptyDismissListener implements DialogInterface.OnDismissListener {
    final LoginPanel dialog;

    EmptyDismissListener(LoginPanel dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
