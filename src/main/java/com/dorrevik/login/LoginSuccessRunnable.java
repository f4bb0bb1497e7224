/*
 * Applies a login reply on the UI thread. A reply with no message and an errorCode of 0 or below
 * becomes the panel's current UserInfo, stamped with the typed account and the auto-login flag,
 * and is passed to onLoginSuccess. Any other reply shows the server message or the generic
 * login-failed text, makes the panel visible, reports a DorrevikError with the reply's code and
 * message to the callback and clears loginInProgress.
 */
package com.dorrevik.login;

import android.text.TextUtils;
import android.view.View;

import com.dorrevik.DorrevikError;
import com.dorrevik.common.StringIds;
import com.dorrevik.to.ResTO;
import com.dorrevik.to.UserInfo;

final class LoginSuccessRunnable implements Runnable {
    final LoginDispatchRunnable dispatcher;
    private final ResTO response;
    private final String username;
    private final boolean autoLogin;

    LoginSuccessRunnable(LoginDispatchRunnable loginDispatchRunnable, ResTO resTO, String username, boolean autoLogin) {
        dispatcher = loginDispatchRunnable;
        response = resTO;
        this.username = username;
        this.autoLogin = autoLogin;
    }

    @Override
    public final void run() {
        if (response.errorMessage == null && response.errorCode <= 0) {
            // The cast requires a success reply to be a UserInfo; any other ResTO subtype throws
            // ClassCastException.
            dispatcher.parent.dialog.currentUser = (UserInfo) response;
            dispatcher.parent.dialog.currentUser.loginAccount = username;
            dispatcher.parent.dialog.currentUser.autoLogin = autoLogin;
            // This path returns without touching loginInProgress, which LoginDispatchRunnable
            // already cleared before posting this runnable.
            dispatcher.parent.dialog.onLoginSuccess(dispatcher.parent.dialog.currentUser);
            return;
        }
        if (TextUtils.isEmpty(response.errorMessage)) {
            dispatcher.parent.dialog.showError(dispatcher.parent.dialog.activity.getString(StringIds.dcn_login_failed));
        } else {
            dispatcher.parent.dialog.showError(response.errorMessage);
        }
        // On failure the panel is shown again, since a retry with autoLogin may have hidden it.
        dispatcher.parent.dialog.rootView.setVisibility(View.VISIBLE);
        if (dispatcher.parent.dialog.callback != null) {
            // The reported error keeps the raw reply message, which can be null when only
            // errorCode was above 0, even though the fallback text was shown.
            dispatcher.parent.dialog.callback.onLoginError(new DorrevikError(response.errorCode, response.errorMessage));
        }
        LoginPanel.loginInProgress = false;
    }
}
