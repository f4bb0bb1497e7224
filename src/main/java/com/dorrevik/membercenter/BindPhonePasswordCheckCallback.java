/*
 * Handles the reply to the bind-phone password check. The progress is hidden on every reply. An
 * error reply either shows its message or, for one specific message text, opens phone binding.
 */
package com.dorrevik.membercenter;

import android.text.TextUtils;

import com.dorrevik.common.StringIds;
import com.dorrevik.android.base.data.DataCallback;
import com.dorrevik.to.ResTO;

final class BindPhonePasswordCheckCallback implements DataCallback {
	final BindPhoneDialog owner;

	BindPhonePasswordCheckCallback(BindPhoneDialog owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onSuccess(Object result) {
		ResTO resTO = (ResTO) result;
		// Hidden before any branch, so an error or the binding view is not covered by the
		// progress.
		owner.dismissProgress();
		// Only errors are acted on. A message equal to dcn_check_oldpass_newpass moves on to phone
		// binding instead of being shown. An error with an empty message shows nothing.
		if (resTO.errorMessage != null || resTO.errorCode > 0) {
			if (!TextUtils.isEmpty(resTO.errorMessage)) {
				if (owner.activity.getString(StringIds.dcn_check_oldpass_newpass)
						.equals(resTO.errorMessage)) {
					owner.showPhoneBinding();
				} else {
					owner.showError(resTO.errorMessage);
				}
			}
		}
	}

	@Override
	public final void onFailure(Throwable th) {
		// A failed request only hides the progress; nothing is shown and phone binding is not
		// opened.
		owner.dismissProgress();
	}
}
