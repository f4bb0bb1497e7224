/*
 * Handles the result of BindPhoneDialog's request for an SMS code. The progress dialog is hidden
 * first and resetCodeState runs last on every path. A success shows the sent notice and starts a
 * countdown on getCodeButton. An error or failure shows a message and is forwarded to
 * callbackListener when one is set.
 */
package com.dorrevik.membercenter;

import android.text.TextUtils;

import com.dorrevik.DorrevikError;
import com.dorrevik.common.CodeCountdown;
import com.dorrevik.common.StringIds;
import com.dorrevik.android.base.data.DataCallback;
import com.dorrevik.to.ResTO;

final class SendCodeCallback implements DataCallback {
	final BindPhoneDialog owner;

	SendCodeCallback(BindPhoneDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onSuccess(Object result) {
		ResTO resTO = (ResTO) result;
		owner.dismissProgress();
		if (resTO.errorMessage == null && resTO.errorCode <= 0) {
			// The success notice is shown through showError, in the same layer the dialog uses for
			// errors.
			owner.showError(owner.activity.getString(StringIds.dcn_send_code_success));
			// A new CodeCountdown is bound to getCodeButton after every successful send.
			owner.codeCountdown = new CodeCountdown(owner.activity, owner.getCodeButton);
			owner.codeCountdown.start();
		} else {
			if (!TextUtils.isEmpty(resTO.errorMessage)) {
				owner.showError(resTO.errorMessage);
			} else {
				owner.showError(owner.activity.getString(StringIds.dcn_send_code_failed));
			}
			if (owner.callbackListener != null) {
				owner.callbackListener.onMemberCenterError(new DorrevikError(resTO.errorCode, resTO.errorMessage));
			}
		}
		BindPhoneDialog.resetCodeState(owner);
	}

	@Override
	public final void onFailure(Throwable th) {
		owner.dismissProgress();
		owner.showError(owner.activity.getString(StringIds.dcn_send_code_failed));
		if (owner.callbackListener != null) {
			String message = th != null ? th.getMessage() : "";
			owner.callbackListener.onError(new Error(message));
		}
		BindPhoneDialog.resetCodeState(owner);
	}

}
