/*
 * Reports a cancelled LoginPanel to the panel's callback as a DorrevikError with code 100 and the
 * cancel-login text, unless a login has already succeeded.
 */
package com.dorrevik.login;

import android.app.Activity;
import android.content.DialogInterface;

import com.dorrevik.DorrevikError;
import com.dorrevik.common.StringIds;

final class LoginCancelListener implements DialogInterface.OnCancelListener {
    private final Activity activity;
    final LoginPanel dialog;

    LoginCancelListener(LoginPanel dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // loggedIn is a static flag on LoginPanel, not a field of this panel; with no callback the
        // cancel is silent.
        if (!LoginPanel.loggedIn && dialog.callback != null) {
            dialog.callback.onLoginError(new DorrevikError(100, activity.getString(StringIds.dcn_cancel_login)));
        }
    }
}
