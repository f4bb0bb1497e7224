/*
 * Handles the server reply to an account check in the password-recovery dialog. An error reply
 * shows a message or the no-verify view. A clean reply stores the returned user data in the dialog
 * and opens the phone, security-question or method-choice view. A failed request schedules handler
 * message 100019 until the static retry limit is reached, then reports the error to the dialog's
 * callback. Every path ends by clearing accountChecking.
 */
package com.dorrevik.login;

import android.text.TextUtils;

import com.dorrevik.android.base.data.DataCallback;
import com.dorrevik.common.StringIds;
import com.dorrevik.net.UrlBuilder;
import com.dorrevik.to.ResTO;
import com.dorrevik.to.UserInfo;

final class AccountCheckCallback implements DataCallback {
    final RetrievePasswordDialog dialog;
    private final String account;

    AccountCheckCallback(RetrievePasswordDialog dialog, String account) {
        this.dialog = dialog;
        this.account = account;
    }

    @Override
    public final void onSuccess(Object result) {
        ResTO resTO = (ResTO) result;
        // Any reply, even an error one, ends the retry chain, so the shared count starts from 0
        // for the next failure.
        RetrievePasswordDialog.retryCount = 0;
        dialog.hideProgress();
        // A reply counts as an error when it carries any message or an errorCode above 0; a null
        // message with a code of 0 or below is success.
        if (resTO.errorMessage != null || resTO.errorCode > 0) {
            // Code 102 is split by message: only the one fixed text is shown as an error, any
            // other text goes to the no-verify view.
            if (resTO.errorCode == 102) {
                if ("该用户不存在".equals(resTO.errorMessage)) {
                    dialog.showError(resTO.errorMessage);
                } else {
                    dialog.switchView(dialog.noVerifyView);
                    dialog.noVerifyMessage.setText(resTO.errorMessage);
                }
            } else if (TextUtils.isEmpty(resTO.errorMessage)) {
                // A null or empty message falls back to the generic check-failed text.
                dialog.showError(dialog.activity.getString(StringIds.dcn_check_failed));
            } else {
                dialog.showError(resTO.errorMessage);
            }
        } else {
            // The cast requires a success reply to be a UserInfo; any other ResTO subtype throws
            // ClassCastException here.
            UserInfo userInfo = (UserInfo) resTO;
            // An existing userInfo keeps its other fields and gets only id, phone and question,
            // with the question label refreshed; otherwise the reply object itself becomes
            // dialog.userInfo.
            if (dialog.userInfo != null) {
                dialog.userInfo.userId = userInfo.userId;
                dialog.userInfo.phone = userInfo.phone;
                dialog.userInfo.securityQuestion = userInfo.securityQuestion;
                dialog.questionText.setText(dialog.userInfo.securityQuestion);
            } else {
                dialog.userInfo = userInfo;
            }
            // The typed account always replaces userName, including one carried by the reply
            // object.
            dialog.userInfo.userName = account;
            // Phone and question both set: choose a method; only one: open it with canChooseMethod
            // off; neither: show the failure text.
            if (TextUtils.isEmpty(userInfo.phone) || TextUtils.isEmpty(userInfo.securityQuestion)) {
                if (TextUtils.isEmpty(userInfo.phone)) {
                    if (TextUtils.isEmpty(userInfo.securityQuestion)) {
                        dialog.showError(dialog.activity.getString(StringIds.dcn_check_failed));
                    } else {
                        dialog.switchView(dialog.questionView);
                        dialog.canChooseMethod = false;
                        dialog.questionText.setText(userInfo.securityQuestion);
                    }
                } else {
                    dialog.switchView(dialog.phoneView);
                    dialog.canChooseMethod = false;
                }
            } else {
                dialog.switchView(dialog.selectMethodView);
                dialog.canChooseMethod = true;
            }
            // Runs on every success path, including the one where neither method exists and only
            // an error is shown.
            dialog.updateAnswerInputType();
        }
        dialog.accountChecking = false;
    }

    @Override
    public final void onFailure(Throwable error) {
        // retryCount is static and reset when a reply arrives or retries run out; each earlier
        // failure reposts 100019 after 3000 ms.
        if (RetrievePasswordDialog.retryCount < RetrievePasswordDialog.maxRetryCount) {
            UrlBuilder.connectionChecked = false;
            // accountChecking is cleared so the reposted check can start again, while the progress
            // indicator stays up. Worked count: with maxRetryCount N, failures 1 to N raise
            // retryCount to N, and failure N+1 takes the final branch.
            dialog.accountChecking = false;
            RetrievePasswordDialog.retryCount = RetrievePasswordDialog.retryCount + 1;
            dialog.callbackHandler.sendEmptyMessageDelayed(100019, 3000);
        } else {
            RetrievePasswordDialog.retryCount = 0;
            dialog.hideProgress();
            dialog.showError(dialog.activity.getString(StringIds.dcn_check_failed));
            // A throwable without a message yields an Error with a null message; a null throwable
            // yields "".
            if (dialog.callback != null) {
                String message = "";
                if (error != null) {
                    message = error.getMessage();
                }
                dialog.callback.onError(new Error(message));
            }
            dialog.accountChecking = false;
        }
    }
}
