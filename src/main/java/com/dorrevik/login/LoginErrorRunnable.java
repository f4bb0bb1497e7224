/*
 * Final step of a failed login, run on the UI thread from LoginFailureRunnable. It shows the
 * login-failed text, and when the panel has a callback it makes the panel visible again, may
 * restore the placeholder password and passes the error message to callback.onError. It always
 * clears loginInProgress last.
 */
package com.dorrevik.login;

import android.text.TextUtils;
import android.view.View;

import com.dorrevik.common.StringIds;

final class LoginErrorRunnable implements Runnable {
    final LoginFailureRunnable task;
    private final Throwable error;
    private final String password;

    LoginErrorRunnable(LoginFailureRunnable loginFailureRunnable, Throwable error, String password) {
        task = loginFailureRunnable;
        this.error = error;
        this.password = password;
    }

    @Override
    public final void run() {
        task.callback.dialog.showError(task.callback.dialog.activity.getString(StringIds.dcn_login_failed));
        // Without a callback only the error text is shown; the panel's visibility and the password
        // field are left as they are.
        if (task.callback.dialog.callback != null) {
            String errorMessage = "";
            if (error != null) {
                // A throwable without a message yields an Error with a null message.
                errorMessage = error.getMessage();
            }
            task.callback.dialog.rootView.setVisibility(View.VISIBLE);
            // When the password given at creation is empty, the field gets fakePassword again.
            if (TextUtils.isEmpty(password)) {
                task.callback.dialog.passwordInput.setText(task.callback.dialog.fakePassword);
            }
            task.callback.dialog.callback.onError(new Error(errorMessage));
        }
        LoginPanel.loginInProgress = false;
    }
}
