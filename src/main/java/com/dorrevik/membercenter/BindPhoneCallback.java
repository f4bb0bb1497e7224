/*
 * Handles the result of a BindPhoneDialog submit, which has two stages told apart by
 * owner.noticeShown: checking the current phone, then binding a new one. A checked phone either
 * goes on to the security-question step or opens the binding view. A bound phone updates the
 * shared userInfo, notifies owner.handler and closes the dialog. Errors go to the dialog's error
 * layer and to callbackListener, and every path ends with resetSubmitState.
 */
package com.dorrevik.membercenter;

import android.text.TextUtils;

import com.dorrevik.DorrevikError;
import com.dorrevik.common.AppUtils;
import com.dorrevik.common.StringIds;
import com.dorrevik.android.base.data.DataCallback;
import com.dorrevik.to.ResTO;

final class BindPhoneCallback implements DataCallback {
	final BindPhoneDialog owner;
	private final String phone;

	BindPhoneCallback(BindPhoneDialog owner, String phone) {
		this.owner = owner;
		this.phone = phone;
	}
	
	@Override
	public final void onSuccess(Object result) {
		ResTO resTO = (ResTO) result;
		if (resTO.errorMessage == null && resTO.errorCode <= 0) {
			if (owner.noticeShown) {
				BindPhoneDialog.onCheckSuccess(owner);
				owner.useSmsCode = true;
				// In security-question mode the toast depends on whether a question is already
				// set, then the handler gets message 100009 and the dialog closes instead of
				// moving on to binding.
				if (owner.securityQuestionMode) {
					if (TextUtils.isEmpty(owner.userInfo.securityQuestion)) {
						AppUtils.showToast(owner.activity, owner.activity
								.getString(StringIds.dcn_check_success_goto_set_question));
					} else {
						AppUtils.showToast(owner.activity, owner.activity
								.getString(StringIds.dcn_check_success_goto_next));
					}
					if (owner.handler != null) {
						owner.handler.obtainMessage(100009, "").sendToTarget();
					}
					owner.dismiss();
				} else {
					AppUtils.showToast(owner.activity, owner.activity
							.getString(StringIds.dcn_check_phone_success_to_bind_new_phone));
					owner.showPhoneBinding();
				}
			} else {
				// phoneBound is read before it is set to true below, so the toast tells a first
				// binding apart from a change of number.
				if (owner.userInfo.phoneBound) {
					AppUtils.showToast(owner.activity,
							owner.activity.getString(StringIds.dcn_change_phone_success));
				} else {
					AppUtils.showToast(owner.activity,
							owner.activity.getString(StringIds.dcn_bind_phone_success));
				}
				owner.useSmsCode = false;
				owner.userInfo.phoneBound = true;
				// The masked number takes its first three characters from the submitted phone and
				// its last four from owner.phoneNumber at indexes 7 to 10, so 12345678901 gives
				// 123****8901. A value shorter than 11 characters makes substring throw.
				owner.userInfo.phone = phone.substring(0, 3)
							+ "****"
							+ owner.phoneNumber.substring(7, 11);
				if (owner.handler != null) {
					owner.handler.obtainMessage(100001, owner.userInfo).sendToTarget();
				}
				owner.dismiss();
			}
		} else {
			if (!TextUtils.isEmpty(resTO.errorMessage)) {
				owner.showError(resTO.errorMessage);
			} else {
				// With no server message, the fallback text is picked from phoneBound, matching
				// the wording used in onFailure.
				if (!owner.userInfo.phoneBound) {
					owner.showError(owner.activity.getString(StringIds.dcn_bind_phone_failed));
				} else {
					owner.showError(owner.activity.getString(StringIds.dcn_change_phone_failed));
				}
			}
			if (owner.callbackListener != null) {
				owner.callbackListener.onMemberCenterError(
						new DorrevikError(resTO.errorCode, resTO.errorMessage));
			}
		}
		BindPhoneDialog.resetSubmitState(owner);
	}

	@Override
	public final void onFailure(Throwable th) {
		if (!owner.userInfo.phoneBound) {
			owner.showError(owner.activity.getString(StringIds.dcn_bind_phone_failed));
		} else {
			owner.showError(owner.activity.getString(StringIds.dcn_change_phone_failed));
		}
		if (owner.callbackListener != null) {
			String message = th != null ? th.getMessage() : "";
			owner.callbackListener.onError(new Error(message));
		}
		BindPhoneDialog.resetSubmitState(owner);
	}
}
