package com.dorrevik.login;

import android.text.TextUtils;

import com.dorrevik.common.RefreshCallback;
import com.dorrevik.android.base.data.DataCallback;
import com.dorrevik.common.StringIds;
import com.dorrevik.to.ResTO;

/**
 * Handles the verification-code request; on success a RefreshCallback is started on the getCode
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
        // A message or a positive code means the send failed.
        if (resTO.message != null || resTO.code > 0) {
            if (TextUtils.isEmpty(resTO.message)) {
                RetrievePasswordDialog.access$1400(dialog, dialog.activity.getString(StringIds.dcn_send_code_failed));
            } else {
                RetrievePasswordDialog.access$1400(dialog, resTO.message);
            }
        } else {
            RetrievePasswordDialog.access$1400(dialog, dialog.activity.getString(StringIds.dcn_send_code_success));
            new RefreshCallback(dialog.activity, dialog.getCode).start();
        }
        RetrievePasswordDialog.access$4100(dialog);
    }

    @Override
    public final void onFailure(Throwable error) {
        dialog.hideProgress();
        RetrievePasswordDialog.access$1400(dialog, dialog.activity.getString(StringIds.dcn_send_code_failed));
        // The host gets an Error with an empty message when no throwable was passed; getMessage
        // itself may return null.
        if (dialog.callback != null) {
            String message = "";
            if (error != null) {
                message = error.getMessage();
            }
            dialog.callback.onError(new Error(message));
        }
        RetrievePasswordDialog.access$4100(dialog);
    }
}
