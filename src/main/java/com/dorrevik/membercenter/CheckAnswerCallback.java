/*
 * Receives the result of the answer check that submitAnswerCheck starts. A failure, from the
 * response or the transport, shows an error in the dialog and notifies the CallbackListener. On
 * success questionSet is turned off. If the dialog was opened for binding a phone, message 100008
 * goes to the outer handler and the dialog closes. Otherwise the dialog switches to the panel for
 * choosing a new question. checkingAnswer is reset at the end on every path, so another check can
 * be submitted.
 */
package com.dorrevik.membercenter;

import android.text.TextUtils;

import com.dorrevik.DorrevikError;
import com.dorrevik.android.base.data.DataCallback;
import com.dorrevik.common.AppUtils;
import com.dorrevik.common.StringIds;
import com.dorrevik.to.ResTO;

final class CheckAnswerCallback implements DataCallback {

    final SecurityQuestionDialog dialog;

    CheckAnswerCallback(SecurityQuestionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess(Object object) {
        ResTO to = (ResTO)object;
        dialog.dismissProgress();

        // The failure test matches the bind callback: a non-null message or a positive code.
        if (to.errorMessage != null || to.errorCode > 0) {
            if (!TextUtils.isEmpty(to.errorMessage)) {
                dialog.showError(to.errorMessage);
            }
            else {
                dialog.showError(dialog.activity.getString(StringIds.dcn_check_answer_failed));
            }

            if (dialog.callback != null) {
                dialog.callback.onMemberCenterError(new DorrevikError(to.errorCode, to.errorMessage));
            }
        }
        else {
            // This must be false before updateQuestionMode below runs, so that call shows the
            // question selector again and puts the default question back.
            dialog.questionSet = false;
			if (dialog.bindingPhone) {
				AppUtils.showToast(dialog.activity,
						dialog.activity.getString(StringIds.dcn_check_phone_success_to_bind_new_phone));

                if (dialog.handler != null) {
                    dialog.handler.obtainMessage(100008, "").sendToTarget();
                }

                dialog.dismiss();
            }
            else {
                AppUtils.showToast(dialog.activity, dialog.activity.getString(StringIds.dcn_check_success_goto_next));
                //验证通过，显示设置问题的面板
                dialog.showQuestionPanel();
                //恢复可选择问题
                dialog.updateQuestionMode(dialog.questionSet);
            }
        }

        dialog.checkingAnswer = false;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        dialog.dismissProgress();
        dialog.showError(dialog.activity.getString(StringIds.dcn_check_answer_failed));

        if (dialog.callback != null) {
            String message = (throwable != null) ? throwable.getMessage() : "";
            dialog.callback.onError(new Error(message));
        }

        dialog.checkingAnswer = false;
    }
}
