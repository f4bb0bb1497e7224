/*
 * Handles the answer-check reply for SecurityCheckDialog. A success shows a toast, posts a result
 * code with questionCheckType to the dialog's handler and dismisses the dialog. A failure shows an
 * error, and a failed request also reports an Error to the dialog's listener.
 */
package com.dorrevik.membercenter;

import android.os.Message;
import android.text.TextUtils;

import com.dorrevik.common.AppUtils;
import com.dorrevik.common.StringIds;
import com.dorrevik.to.ResTO;

/**
 * Handles the server reply to the security answer check and clears answerChecking afterwards.
 */
final class SecurityCheckAnswerCallback implements
        com.dorrevik.android.base.data.DataCallback {
    final SecurityCheckDialog dialog;

    SecurityCheckAnswerCallback(SecurityCheckDialog aDialog) {
        dialog = aDialog;
    }

    @Override
    public final void onSuccess(Object aData) {
        ResTO resTO = (ResTO) aData;
        // Progress is hidden first, before either the success or the error branch.
        dialog.dismissProgress();
        // Success needs both a null errorMessage and an errorCode of zero or below. An empty but
        // non-null errorMessage counts as failure and gets the generic wrong-answer text.
        if (resTO.errorMessage == null && resTO.errorCode <= 0) {
            AppUtils.showToast(dialog.activity, dialog.activity.getString(StringIds.dcn_check_answer_success));
            Message msg = null;
            // When phoneCheckType equals questionCheckType, 100011 is posted; in every other case
            // the next branch posts 100012.
            if (dialog.phoneCheckType == dialog.questionCheckType) {
                // The type travels as msg.obj, so the handler receiving the code can read it.
                msg = dialog.handler.obtainMessage(
                        100011,
                        dialog.questionCheckType);
            } else if (dialog.questionCheckType == dialog.questionCheckType) {

                msg = dialog.handler
                        .obtainMessage(100012, dialog.questionCheckType);
            }
            if (msg != null) {
                msg.sendToTarget();
            }
            // Dismissed only after the result message is sent to the handler.
            dialog.dismiss();
        } else {
            // A server message goes to a toast, while the fallback text goes through the dialog's
            // showError.
            if (!TextUtils.isEmpty(resTO.errorMessage)) {
                AppUtils.showToast(dialog.activity, resTO.errorMessage);
            } else {
                dialog.showError(dialog.activity
                        .getString(StringIds.dcn_wrong_answer_warning));
            }
        }
        // Cleared on every path so the user can try again.
        dialog.answerChecking = false;
    }

    @Override
    public final void onFailure(Throwable aError) {
        dialog.dismissProgress();
        // A failed request shows the same wrong-answer text as a rejected answer.
        dialog.showError(dialog.activity.getString(StringIds.dcn_wrong_answer_warning));
        // The listener is optional; without one the failure is only shown in the dialog.
        if (dialog.listener != null) {
            // A null throwable is reported as an empty message.
            String message = aError != null ? aError.getMessage() : "";
            dialog.listener.onError(new Error(message));
        }
        dialog.answerChecking = false;
    }
}
