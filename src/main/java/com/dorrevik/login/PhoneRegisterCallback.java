/*
 * Finishes a registration started from the panel with an account string. A clean reply becomes the
 * current user and login continues. An error reply is shown as a long toast, or as the generic
 * failure message when it has no text. Network failures share LoginPanel's static retry counter
 * with NameRegisterCallback: under the limit the request is rescheduled, and at the limit the
 * counter resets and the panel's callback gets an Error. Every path clears registering, and the
 * retry path clears it before scheduling.
 */
package com.dorrevik.login;

import android.text.TextUtils;

import com.dorrevik.android.base.data.DataCallback;
import com.dorrevik.common.AppUtils;
import com.dorrevik.common.StringIds;
import com.dorrevik.net.UrlBuilder;
import com.dorrevik.to.ResTO;
import com.dorrevik.to.UserInfo;

/**
 * Handles a registration reply; on success fills the login fields with the new credentials and
 * continues with the registered user.
 */
final class PhoneRegisterCallback implements DataCallback {
    final LoginPanel dialog;
    private final String account;

    PhoneRegisterCallback(LoginPanel dialog, String account) {
        this.dialog = dialog;
        this.account = account;
    }

    @Override
    public final void onSuccess(Object result) {
        ResTO resTO = (ResTO) result;
        // A clean reply is the new UserInfo; its name and password are written into the inputs
        // before login continues.
        if (resTO.errorMessage == null && resTO.errorCode <= 0) {
            dialog.dismissProgress();
            AppUtils.showToast(dialog.activity, dialog.activity.getString(StringIds.dcn_register_success));
            // The cast works only because a successful reply is a UserInfo. The password filled in
            // below comes from the reply itself, not from the register form.
            dialog.currentUser = (UserInfo) resTO;
            dialog.nameInput.setText(dialog.currentUser.userName);
            dialog.passwordInput.setText(dialog.currentUser.password);
            // An empty account leaves the panel's username as it was.
            if (!TextUtils.isEmpty(account)) {
                dialog.username = account;
            }
            dialog.onLoginSuccess(dialog.currentUser);
        } else {
            if (TextUtils.isEmpty(resTO.errorMessage)) {
                dialog.showError(dialog.activity.getString(StringIds.dcn_register_failed));
            } else {
                AppUtils.showLongToast(dialog.activity, " " + resTO.errorMessage);
            }
            dialog.dismissProgress();
        }
        dialog.registering = false;
    }

    @Override
    public final void onFailure(Throwable error) {
        // Under the retry limit, clear the connection check and repost 100017, which runs
        // registerByPhone again after 3000 ms.
        if (LoginPanel.retryCount < LoginPanel.maxRetryCount) {
            // Resets UrlBuilder's static connectionChecked flag before the retry; the
            // name-register path does not.
            UrlBuilder.connectionChecked = false;
            dialog.registering = false;
            LoginPanel.retryCount = LoginPanel.retryCount + 1;
            dialog.handler.sendEmptyMessageDelayed(100017, 3000);
            return;
        }
        // Reset before reporting, so the next registration starts again with the full number of
        // retries.
        LoginPanel.retryCount = 0;
        dialog.dismissProgress();
        dialog.showError(dialog.activity.getString(StringIds.dcn_register_failed));
        if (dialog.callback != null) {
            String message = "";
            // A null error gives an empty message, but getMessage may still return null.
            if (error != null) {
                message = error.getMessage();
            }
            dialog.callback.onError(new Error(message));
        }
        dialog.registering = false;
    }
}
