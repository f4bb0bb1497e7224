/*
 * Runs after the dialog's send-code request finishes. Both outcomes dismiss the dialog's progress,
 * report through the dialog's error layer, a toast or its listener, and reset the dialog's
 * sendingCode flag. Only a reply with no message and a non-positive code starts the resend
 * countdown.
 */
package com.dorrevik.membercenter;

import android.text.TextUtils;

import com.dorrevik.common.AppUtils;
import com.dorrevik.common.StringIds;
import com.dorrevik.to.ResTO;

/**
 * Handles the server reply to the send-SMS-code request and clears sendingCode afterwards.
 */
final class SecurityCheckSendCodeCallback implements
        com.dorrevik.android.base.data.DataCallback {
    final SecurityCheckDialog dialog;

    SecurityCheckSendCodeCallback(SecurityCheckDialog aDialog) {
        dialog = aDialog;
    }

    @Override
    public final void onSuccess(Object aData) {
        // aData must be a ResTO or a subclass; anything else throws ClassCastException here,
        // before sendingCode is reset.
        ResTO rto = (ResTO) aData;
        dialog.dismissProgress();
        if (rto.errorMessage == null && rto.errorCode <= 0) {
            // The success notice goes through the error layer, so it auto-hides after about 3 s
            // like an error.
            dialog.showError(dialog.activity.getString(StringIds.dcn_send_code_success));
            // The countdown runs on the dialog's getCodeButton and is started only on success.
            new com.dorrevik.common.CodeCountdown(dialog.activity, dialog.getCodeButton).start();
        } else {
            if (!TextUtils.isEmpty(rto.errorMessage)) {
                // Code 102 shows the local phone-mismatch text instead of the server's message.
                if (rto.errorCode == 102) {
                    dialog.showError(dialog.activity.getString(StringIds.dcn_phone_num_not_match_warning));
                } else {
                    AppUtils.showToast(dialog.activity, rto.errorMessage);
                }
            } else {
                // Reached when errorMessage is the empty string, or when errorCode is positive and
                // no message came.
                dialog.showError(dialog.activity.getString(StringIds.dcn_send_code_failed));
            }
        }
        // Cleared on every path so another code can be requested.
        dialog.sendingCode = false;
    }

    @Override
    public final void onFailure(Throwable aError) {
        dialog.dismissProgress();
        dialog.showError(dialog.activity.getString(StringIds.dcn_send_code_failed));
        if (dialog.listener != null) {
            // A null throwable gives an empty message; a throwable without a message passes null
            // on to Error.
            String message = aError != null ? aError.getMessage() : "";
            dialog.listener.onError(new Error(message));
        }
        dialog.sendingCode = false;
    }
}
