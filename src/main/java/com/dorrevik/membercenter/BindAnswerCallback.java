/*
 * Receives the result of the request that submitBindAnswer starts, and updates that dialog's state
 * and UI. The wording depends on whether userInfo already had a security question: empty means a
 * first binding, anything else means a change. On success the stored question is replaced, the
 * outer handler gets message 100006 with userInfo, and the dialog closes. On an error from the
 * response or the transport, an error is shown and the CallbackListener is told. Both paths hide
 * the progress dialog and clear bindingAnswer, so a new submission is allowed.
 */
package com.dorrevik.membercenter;

import android.text.TextUtils;

import com.dorrevik.DorrevikError;
import com.dorrevik.android.base.data.DataCallback;
import com.dorrevik.common.AppUtils;
import com.dorrevik.common.StringIds;
import com.dorrevik.to.ResTO;

final class BindAnswerCallback implements DataCallback {

    final SecurityQuestionDialog dialog;
    /**
     * The question text that was sent. It is saved into userInfo only after the server accepts it.
     */
    private final String    question;

    BindAnswerCallback(SecurityQuestionDialog dialog, String question) {
        this.dialog = dialog;
        this.question = question;
    }

    @Override
    public final void onSuccess(Object obj) {
        ResTO to = (ResTO)obj;
        dialog.dismissProgress();

        // A response counts as failed when it carries any error message, even an empty one, or a
        // positive error code.
        if (to.errorMessage != null || to.errorCode > 0) {
            if (!TextUtils.isEmpty(to.errorMessage)) {
                AppUtils.showToast(dialog.activity, to.errorMessage);
            }
            else if (TextUtils.isEmpty(dialog.userInfo.securityQuestion)) {
                dialog.showError(dialog.activity.getString(StringIds.dcn_bind_answer_failed));
            }
            else {
                dialog.showError(dialog.activity.getString(StringIds.dcn_change_answer_failed));
            }

            if (dialog.callback != null) {
                dialog.callback.onMemberCenterError(new DorrevikError(to.errorCode, to.errorMessage));
            }
        }
        else {
            if (TextUtils.isEmpty(dialog.userInfo.securityQuestion)) {
                AppUtils.showToast(dialog.activity, dialog.activity.getString(
                    StringIds.dcn_bind_answer_success));
            }
            else {
                AppUtils.showToast(dialog.activity, dialog.activity.getString(
                    StringIds.dcn_change_answer_success));
            }

            // This comes after the toast, so the toast still picks bind or change wording from the
            // old, possibly empty, value.
            dialog.userInfo.securityQuestion = question;

            if (dialog.handler != null) {
                dialog.handler.obtainMessage(100006, dialog.userInfo).sendToTarget();
            }

            dialog.dismiss();
        }

        dialog.bindingAnswer = false;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        dialog.dismissProgress();

        if (TextUtils.isEmpty(dialog.userInfo.securityQuestion)) {
            dialog.showError(dialog.activity.getString(StringIds.dcn_bind_answer_failed));
        }
        else {
            dialog.showError(dialog.activity.getString(StringIds.dcn_change_answer_failed));
        }

        if (dialog.callback != null) {
            String message = (throwable != null) ? throwable.getMessage() : "";
            dialog.callback.onError(new Error(message));
        }

        dialog.bindingAnswer = false;
    }
}
