/*
 * Handles the reply to a security-answer check in the password-recovery dialog: a clean reply
 * opens the new-password view, an error reply shows the server message as a long toast or a fixed
 * wrong-answer warning. A failed request shows the warning and passes the error message to the
 * dialog's callback, with no retry. Every path hides progress and clears answerChecking.
 */
package com.dorrevik.login;

import android.text.TextUtils;

import com.dorrevik.android.base.data.DataCallback;
import com.dorrevik.common.AppUtils;
import com.dorrevik.common.StringIds;
import com.dorrevik.to.ResTO;

final class AnswerCheckCallback implements DataCallback {
    final RetrievePasswordDialog dialog;

    AnswerCheckCallback(RetrievePasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess(Object result) {
        ResTO resTO = (ResTO) result;
        dialog.hideProgress();
        if (resTO.errorMessage != null || resTO.errorCode > 0) {
            // Only a non-empty message goes to a toast; a null or empty one shows the fixed
            // warning through showError.
            if (TextUtils.isEmpty(resTO.errorMessage)) {
                dialog.showError(dialog.activity.getString(StringIds.dcn_wrong_answer_warning));
            } else {
                AppUtils.showLongToast(dialog.activity, resTO.errorMessage);
            }
        } else {
            dialog.switchView(dialog.newPasswordView);
        }
        dialog.answerChecking = false;
    }

    @Override
    public final void onFailure(Throwable error) {
        dialog.hideProgress();
        dialog.showError(dialog.activity.getString(StringIds.dcn_wrong_answer_warning));
        if (dialog.callback != null) {
            String message = "";
            if (error != null) {
                message = error.getMessage();
            }
            dialog.callback.onError(new Error(message));
        }
        dialog.answerChecking = false;
    }
}
