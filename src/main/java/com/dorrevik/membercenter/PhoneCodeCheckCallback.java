/*
 * Handles the server reply to the SMS code check started by SecurityCheckDialog.checkCode. Either
 * outcome first hides the progress dialog and ends by clearing codeChecking, so another check can
 * be sent. On success it shows a toast, posts a message to the handler the dialog was given and
 * closes the dialog. A rejected code shows an inline error, and a transport failure shows a toast
 * and passes the error to the listener.
 */
package com.dorrevik.membercenter;

import android.os.Message;
import android.text.TextUtils;

import com.dorrevik.common.AppUtils;
import com.dorrevik.common.StringIds;
import com.dorrevik.to.ResTO;

final class PhoneCodeCheckCallback implements
        com.dorrevik.android.base.data.DataCallback {
    final SecurityCheckDialog dialog;

    PhoneCodeCheckCallback(SecurityCheckDialog aDialog) {
        dialog = aDialog;
    }

    @Override
    public final void onSuccess(Object aData) {
        ResTO resTO = (ResTO) aData;
        dialog.dismissProgress();
        // Same success rule as the answer check: null errorMessage and errorCode zero or below.
        if (resTO.errorMessage == null && resTO.errorCode <= 0) {
            AppUtils.showToast(dialog.activity, dialog.activity.getString(StringIds.dcn_check_answer_success));
            Message msg = null;
            if (dialog.phoneCheckType == dialog.phoneCheckType) {
                msg = dialog.handler
                        .obtainMessage(100011,
                                dialog.phoneCheckType);
            } else if (dialog.questionCheckType == dialog.phoneCheckType) {
                msg = dialog.handler
                        .obtainMessage(100012, dialog.phoneCheckType);
            }
            if (msg != null) {
                msg.sendToTarget();
            }
            dialog.dismiss();
        } else {
            // A null message with a positive errorCode, or an empty message, falls back to the
            // generic phone-code failure text.
            if (!TextUtils.isEmpty(resTO.errorMessage)) {
                dialog.showError(resTO.errorMessage);
            } else {
                dialog.showError(dialog.activity.getString(StringIds.dcn_check_phone_code_failed));
            }
        }
        dialog.codeChecking = false;
    }

    @Override
    public final void onFailure(Throwable aError) {
        dialog.dismissProgress();
        AppUtils.showToast(dialog.activity, dialog.activity.getString(StringIds.dcn_check_phone_code_failed));
        if (dialog.listener != null) {
            // A null Throwable still produces an Error, with an empty message.
            String message = aError != null ? aError.getMessage() : "";
            dialog.listener.onError(new Error(message));
        }
        dialog.codeChecking = false;
    }
}
