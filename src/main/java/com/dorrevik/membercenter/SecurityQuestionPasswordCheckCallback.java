/*
 * Runs when the dialog's password request returns. Progress is always dismissed first, a reply
 * that counts as success changes nothing else, and only error replies lead to the question panel
 * or an error.
 */
package com.dorrevik.membercenter;

import android.text.TextUtils;

import com.dorrevik.android.base.data.DataCallback;
import com.dorrevik.common.StringIds;
import com.dorrevik.to.ResTO;

/**
 * Handles the password request. When the server message equals dcn_check_oldpass_newpass, the
 * question panel opens; any other non-empty message is shown as an error.
 */
final class SecurityQuestionPasswordCheckCallback implements DataCallback {

    final SecurityQuestionDialog dialog;

    SecurityQuestionPasswordCheckCallback(SecurityQuestionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess(Object obj) {
        ResTO to = (ResTO)obj;
        dialog.dismissProgress();

        // A reply with a null message and a non-positive code is a success and shows nothing here.
        if (to.errorMessage != null || to.errorCode > 0) {
            if (!TextUtils.isEmpty(to.errorMessage)) {
                // The panel opens only when the text equals the localized resource exactly, case
                // included.
                if (dialog.activity.getString(StringIds.dcn_check_oldpass_newpass).equals(
                    to.errorMessage)) {
					dialog.showQuestionPanel();
                }
                else {
                    dialog.showError(to.errorMessage);
                }
            }
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Progress is dismissed, but a failure shows no message.
        dialog.dismissProgress();
    }
}
