package com.dorrevik.login;

import com.dorrevik.android.base.data.DataCallback;
import com.dorrevik.net.UrlBuilder;
import com.dorrevik.to.ResTO;

final class LoginResponseCallback implements DataCallback {
    final LoginPanel dialog;
    private final boolean rememberAccount;
    private final String username;
    private final boolean verified;
    private final String password;

    LoginResponseCallback(LoginPanel loginPanel, boolean rememberAccount, String username, String password) {
        dialog = loginPanel;
        this.rememberAccount = rememberAccount;
        this.username = username;
        verified = false;
        this.password = password;
    }

    @Override
    public final void onSuccess(Object result) {
        ResTO response = (ResTO) result;
        // Reply processing starts on a new thread; the UI changes are posted back to the UI
        // thread.
        new Thread(new LoginDispatchRunnable(this, rememberAccount, response, username, verified)).start();
    }

    @Override
    public final void onFailure(Throwable error) {
        new StringBuilder("mLoginReqCount enter = ").append(LoginPanel.retryCount);
        // Under the limit the login is retried via 100015 after 3000 ms; loginInProgress is
        // cleared before the retry is posted.
        if (LoginPanel.retryCount < LoginPanel.maxRetryCount) {
            UrlBuilder.connectionChecked = false;
            LoginPanel.loginInProgress = false;
            LoginPanel.retryCount = LoginPanel.retryCount + 1;
            dialog.handler.sendEmptyMessageDelayed(100015, 3000);
            return;
        }
        LoginPanel.retryCount = 0;
        new Thread(new LoginFailureRunnable(this, rememberAccount, error, password)).start();
    }
}
