/*
 * Runs on the worker thread that LoginResponseCallback.onSuccess starts. It closes the waiting
 * dialog for auto login or the progress indicator otherwise, clears the static loginInProgress
 * flag, and posts a LoginSuccessRunnable to the UI thread to apply the reply.
 */
package com.dorrevik.login;

import com.dorrevik.to.ResTO;

final class LoginDispatchRunnable implements Runnable {
    final LoginResponseCallback parent;
    private final boolean autoLogin;
    private final ResTO response;
    private final String username;
    private final boolean userAutoLogin;

    LoginDispatchRunnable(LoginResponseCallback loginResponseCallback, boolean autoLogin, ResTO resTO, String username, boolean userAutoLogin) {
        parent = loginResponseCallback;
        this.autoLogin = autoLogin;
        response = resTO;
        this.username = username;
        this.userAutoLogin = userAutoLogin;
    }

    @Override
    public final void run() {
        if (autoLogin) {
            // If hideWaitingDialog returns false, the run ends here: loginInProgress stays set and
            // the reply is never applied.
            if (!parent.dialog.hideWaitingDialog()) {
                return;
            }
        } else {
            parent.dialog.dismissProgress();
        }
        LoginPanel.loginInProgress = false;
        parent.dialog.activity.runOnUiThread(new LoginSuccessRunnable(this, response, username, userAutoLogin));
    }
}
