/*
 * Handles the reply to LoginPanel's phone-code request. An error reply shows text and reports a
 * DorrevikError to callback.onMemberCenterError; a clean reply shows the sent text and starts a
 * CodeCountdown on getCodeButton. A failed request posts message 100018 after 3000 ms while the
 * shared retry count is below the limit. After that it hides progress, shows send-failed and
 * passes the message to callback.onError. phoneCodeSending is cleared on every path.
 */
package com.dorrevik.login;

import android.text.TextUtils;

import com.dorrevik.DorrevikError;
import com.dorrevik.common.CodeCountdown;
import com.dorrevik.android.base.data.DataCallback;
import com.dorrevik.common.StringIds;
import com.dorrevik.net.UrlBuilder;
import com.dorrevik.to.ResTO;

final class SendCodeResponseCallback implements DataCallback {
    final LoginPanel dialog;

    SendCodeResponseCallback(LoginPanel dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess(Object result) {
        ResTO resTO = (ResTO) result;
        // Progress is dismissed on any reply before the outcome is checked.
        dialog.dismissProgress();
        if (resTO.errorMessage != null || resTO.errorCode > 0) {
            if (TextUtils.isEmpty(resTO.errorMessage)) {
                dialog.showError(dialog.activity.getString(StringIds.dcn_send_code_failed));
            } else {
                dialog.showError(resTO.errorMessage);
            }
            if (dialog.callback != null) {
                // The reported error keeps the raw reply message, which can be null even though
                // the fallback text was shown.
                dialog.callback.onMemberCenterError(new DorrevikError(resTO.errorCode, resTO.errorMessage));
            }
        } else {
            dialog.showError(dialog.activity.getString(StringIds.dcn_send_code_success));
            new CodeCountdown(dialog.activity, dialog.getCodeButton).start();
        }
        dialog.phoneCodeSending = false;
    }

    @Override
    public final void onFailure(Throwable error) {
        // retryCount is static and shared with the login and register retries; it goes back to 0
        // only after the last attempt fails.
        if (LoginPanel.retryCount < LoginPanel.maxRetryCount) {
            UrlBuilder.connectionChecked = false;
            // Progress stays up during a retry; phoneCodeSending is cleared so the delayed 100018,
            // which UiMessageHandler maps to requestPhoneCode, can send again. Because the count
            // is shared, if maxRetryCount were 3 and earlier login failures had left it at 2, this
            // request would get one retry before reporting.
            dialog.phoneCodeSending = false;
            LoginPanel.retryCount = LoginPanel.retryCount + 1;
            dialog.handler.sendEmptyMessageDelayed(100018, 3000);
            return;
        }
        LoginPanel.retryCount = 0;
        dialog.dismissProgress();
        dialog.showError(dialog.activity.getString(StringIds.dcn_send_code_failed));
        if (dialog.callback != null) {
            String message = "";
            if (error != null) {
                message = error.getMessage();
            }
            // A null throwable yields ""; one without a message yields an Error with a null
            // message.
            dialog.callback.onError(new Error(message));
        }
        dialog.phoneCodeSending = false;
    }
}
