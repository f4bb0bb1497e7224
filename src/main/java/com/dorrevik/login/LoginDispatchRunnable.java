package com.dorrevik.login;

import com.dorrevik.to.ResTO;

final class LoginDispatchRunnable implements Runnable {
    final LoginResponseCallback parent;
    private final boolean checkLogin;
    private final ResTO response;
    private final String username;
    private final boolean autoLogin;

    LoginDispatchRunnable(LoginResponseCallback loginResponseCallback, boolean checkLogin, ResTO resTO, String username, boolean autoLogin) {
        parent = loginResponseCallback;
        this.checkLogin = checkLogin;
        response = resTO;
        this.username = username;
        this.autoLogin = autoLogin;
    }

    @Override
    public final void run() {
        if (checkLogin) {
            // When hideWaitingDialog returns false the reply is dropped: no result runs and
            // loginInProgress stays as it was.
            if (!parent.dialog.hideWaitingDialog()) {
                return;
            }
        } else {
            parent.dialog.dismissProgress();
        }
        LoginPanel.loginInProgress = false;
        // The result is applied on the UI thread, since it touches views.
        parent.dialog.activity.runOnUiThread(new LoginSuccessRunnable(this, response, username, autoLogin));
    }
}
