/*
 * Handles the reply to a phone-code request in the password-recovery dialog: error replies show
 * the server message or the send-failed text, a clean reply shows the sent text. A failed request
 * shows send-failed and passes the error message to the dialog's callback, with no retry. Every
 * path hides progress and clears phoneSending.
 */
package com.dorrevik.login;

import android.text.TextUtils;

import com.dorrevik.common.CodeCountdown;
import com.dorrevik.android.base.data.DataCallback;
import com.dorrevik.common.StringIds;
import com.dorrevik.to.ResTO;

/**
 * Handles the verification-code request; on success a CodeCountdown is started on the getCode
 * view.
 */
final class SendCodeCallback implements DataCallback {
    final RetrievePasswordDialog dialog;

    SendCodeCallback(RetrievePasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess(Object result) {
        ResTO resTO = (ResTO) result;
        dialog.hideProgress();
        // Any message or an errorCode above 0 marks an error; only a null message with a code of 0
        // or below counts as sent.
        if (resTO.errorMessage != null || resTO.errorCode > 0) {
            if (TextUtils.isEmpty(resTO.errorMessage)) {
                dialog.showError(dialog.activity.getString(StringIds.dcn_send_code_failed));
            } else {
                dialog.showError(resTO.errorMessage);
            }
        } else {
            dialog.showError(dialog.activity.getString(StringIds.dcn_send_code_success));
            // The countdown starts only on this path, so an error reply or a failure starts no
            // countdown on getCode.
            new CodeCountdown(dialog.activity, dialog.getCode).start();
        }
        dialog.phoneSending = false;
    }

    @Override
    public final void onFailure(Throwable error) {
        dialog.hideProgress();
        dialog.showError(dialog.activity.getString(StringIds.dcn_send_code_failed));
        if (dialog.callback != null) {
            String message = "";
            // A null throwable yields ""; one without a message yields an Error with a null
            // message.
            if (error != null) {
                message = error.getMessage();
            }
            dialog.callback.onError(new Error(message));
        }
        dialog.phoneSending = false;
    }
}
