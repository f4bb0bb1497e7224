package com.dorrevik.login;

import android.text.TextUtils;

import com.dorrevik.android.base.data.DataCallback;
import com.dorrevik.common.AppUtils;
import com.dorrevik.common.StringIds;
import com.dorrevik.to.ResTO;

/**
 * Handles the security-answer check: a clean reply moves on to the new-password view, anything
 * else keeps the user on the question.
 */
final class AnswerCheckCallback implements DataCallback {
    final RetrievePasswordDialog dialog;

    AnswerCheckCallback(RetrievePasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess(Object result) {
        ResTO resTO = (ResTO) result;
        dialog.hideProgress();
        if (resTO.message != null || resTO.code > 0) {
            if (TextUtils.isEmpty(resTO.message)) {
                RetrievePasswordDialog.access$1400(dialog, dialog.activity.getString(StringIds.dcn_wrong_answer_warning));
            } else {
                // A server message goes to a long toast; an empty one falls back to the
                // wrong-answer text.
                AppUtils.showLongToast(dialog.activity, resTO.message);
            }
        } else {
            dialog.switchView(dialog.newPasswordView);
        }
        RetrievePasswordDialog.access$3900(dialog);
    }

    @Override
    public final void onFailure(Throwable error) {
        dialog.hideProgress();
        RetrievePasswordDialog.access$1400(dialog, dialog.activity.getString(StringIds.dcn_wrong_answer_warning));
        if (dialog.callback != null) {
            String message = "";
            if (error != null) {
                message = error.getMessage();
            }
            dialog.callback.onError(new Error(message));
        }
        RetrievePasswordDialog.access$3900(dialog);
    }
}
