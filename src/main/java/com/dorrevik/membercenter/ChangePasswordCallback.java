/*
 * Completes a ChangePasswordDialog request. It always hides the progress dialog first and clears
 * owner.submitting last, so the dialog accepts a new submit only after the request ends. On
 * success it shows a toast, clears the stored password for the user through DatabaseUtil, sets
 * passwordChanged and closes the dialog. On an error or failure it shows the message in the dialog
 * and forwards it to owner.listener.
 */
package com.dorrevik.membercenter;

import android.text.TextUtils;

import com.dorrevik.DorrevikError;
import com.dorrevik.common.AppUtils;
import com.dorrevik.common.StringIds;
import com.dorrevik.db.DatabaseUtil;
import com.dorrevik.android.base.data.DataCallback;
import com.dorrevik.to.ResTO;

final class ChangePasswordCallback implements DataCallback {
	final ChangePasswordDialog owner;
	private final String newPassword;

	ChangePasswordCallback(ChangePasswordDialog owner, String newPassword) {
		this.owner = owner;
		this.newPassword = newPassword;
	}

	@Override
	public final void onSuccess(Object result) {
		ResTO resTO = (ResTO) result;
		owner.dismissProgress();
		if (resTO.errorMessage == null && resTO.errorCode <= 0) {
			AppUtils.showToast(owner.activity,
					owner.activity.getString(StringIds.dcn_change_password_success));
			DatabaseUtil.getInstance(owner.activity).clearPassword(owner.userInfo.userId);
			owner.passwordChanged = true;
			owner.dismiss();
		} else {
			if (!TextUtils.isEmpty(resTO.errorMessage)) {
				owner.showError(resTO.errorMessage);
			} else {
				owner.showError(owner.activity.getString(
						StringIds.dcn_change_password_fail_warning));
			}
			if (owner.listener != null) {
				owner.listener.onMemberCenterError(new DorrevikError(resTO.errorCode, resTO.errorMessage));
			}
		}
		// Reset in both branches, so a rejected change can be submitted again.
		owner.submitting = false;
	}

	@Override
	public final void onFailure(Throwable th) {
		owner.dismissProgress();
		owner.showError(owner.activity.getString(StringIds.dcn_change_password_fail_warning));
		if (owner.listener != null) {
			String message = th != null ? th.getMessage() : "";
			owner.listener.onError(new Error(message));
		}
		owner.submitting = false;
	}
}
