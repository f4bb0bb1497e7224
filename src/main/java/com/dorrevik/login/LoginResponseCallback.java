/*
 * Receives the outcome of a LoginPanel login request. Any reply, error or not, goes to
 * LoginDispatchRunnable on a new thread. A failed request posts message 100015 after 3000 ms while
 * the static LoginPanel.retryCount is below maxRetryCount; after that it resets the count and runs
 * LoginFailureRunnable on a new thread.
 */
package com.dorrevik.login;

import com.dorrevik.android.base.data.DataCallback;
import com.dorrevik.net.UrlBuilder;
import com.dorrevik.to.ResTO;

final class LoginResponseCallback implements DataCallback {
    final LoginPanel dialog;
    private final boolean autoLogin;
    private final String username;
    private final boolean userAutoLogin;
    private final String password;

    LoginResponseCallback(LoginPanel loginPanel, boolean autoLogin, String username, String password) {
        dialog = loginPanel;
        this.autoLogin = autoLogin;
        this.username = username;
        // Always false, so LoginSuccessRunnable stamps the logged-in user with autoLogin false
        // even in auto-login mode.
        userAutoLogin = false;
        this.password = password;
    }

    @Override
    public final void onSuccess(Object result) {
        ResTO response = (ResTO) result;
        new Thread(new LoginDispatchRunnable(this, autoLogin, response, username, userAutoLogin)).start();
    }

    @Override
    public final void onFailure(Throwable error) {
        if (LoginPanel.retryCount < LoginPanel.maxRetryCount) {
            UrlBuilder.connectionChecked = false;
            // loginInProgress is cleared before 100015 is posted; that code is the one
            // UiMessageHandler turns into another doLogin with the panel's autoLogin flag.
            LoginPanel.loginInProgress = false;
            LoginPanel.retryCount = LoginPanel.retryCount + 1;
            dialog.handler.sendEmptyMessageDelayed(100015, 3000);
            return;
        }
        LoginPanel.retryCount = 0;
        new Thread(new LoginFailureRunnable(this, autoLogin, error, password)).start();
    }
}
