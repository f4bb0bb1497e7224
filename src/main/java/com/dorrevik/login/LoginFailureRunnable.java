/*
 * Worker-thread step taken once login retries are used up. It hides the waiting dialog for auto
 * login or the progress indicator otherwise, then hands the error to LoginErrorRunnable on the UI
 * thread.
 */
package com.dorrevik.login;

final class LoginFailureRunnable implements Runnable {
    final LoginResponseCallback callback;
    private final boolean autoLogin;
    private final Throwable error;
    private final String password;

    LoginFailureRunnable(LoginResponseCallback loginResponseCallback, boolean autoLogin, Throwable error, String password) {
        callback = loginResponseCallback;
        this.autoLogin = autoLogin;
        this.error = error;
        this.password = password;
    }

    @Override
    public final void run() {
        if (autoLogin) {
            // A false from hideWaitingDialog drops the error, so no failure text is shown and
            // loginInProgress is left unchanged.
            if (!callback.dialog.hideWaitingDialog()) {
                return;
            }
        } else {
            callback.dialog.dismissProgress();
        }
        callback.dialog.activity.runOnUiThread(new LoginErrorRunnable(this, error, password));
    }
}
