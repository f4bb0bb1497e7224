/*
 * Handles the server reply to a request that sets, changes or removes the payment password. On
 * success it shows a toast, records whether a password now exists, notifies the dialog's handler
 * and closes the dialog. On failure it shows the error and reports it to the dialog's listener.
 * Every outcome clears the dialog's canceling and submitting flags.
 */
package com.dorrevik.membercenter;

import android.text.TextUtils;

import com.dorrevik.DorrevikError;
import com.dorrevik.android.base.data.DataCallback;
import com.dorrevik.common.AppUtils;
import com.dorrevik.common.StringIds;
import com.dorrevik.to.ResTO;

// 设置/修改密码后的回调，用于处理响应结果
final class SetPayPasswordCallback implements DataCallback {
	final PaymentPasswordDialog dialog;

	private final String password;
	SetPayPasswordCallback(final PaymentPasswordDialog dialog, String password) {
		this.dialog = dialog;
		this.password = password;
	}

	@Override
	public final void onSuccess(Object data) {
		ResTO resTO = (ResTO) data;
		// Success requires both a null message and a code of zero or below. For example, code 0
		// with a message present still counts as a failure.
		if (resTO.errorMessage == null && resTO.errorCode <= 0) {
			if (dialog.cancelingPassword) {
				AppUtils.showToast(dialog.activity, dialog.activity.getString(StringIds.dcn_cancel_pay_password_success));
			} else {
				AppUtils.showToast(dialog.activity, dialog.activity.getString(StringIds.dcn_set_pay_password_success));
			}
			// An empty password means it was cleared, so payPasswordSet becomes false. Any other
			// value makes it true.
			dialog.paymentInfo.payPasswordSet = !TextUtils.isEmpty(password);
			if (dialog.handler != null) {
				// The updated paymentInfo travels with the message so the receiver can refresh its
				// state.
				dialog.handler.obtainMessage(100003, dialog.paymentInfo).sendToTarget();
			}
			dialog.dismiss();
		} else {
			if (!TextUtils.isEmpty(resTO.errorMessage)) {
				AppUtils.showLongToast(dialog.activity, " " + resTO.errorMessage);
			} else {
				AppUtils.showToast(dialog.activity, dialog.activity.getString(StringIds.dcn_set_pay_password_failed));
			}
			if (dialog.listener != null) {
				dialog.listener.onMemberCenterError(new DorrevikError(resTO.errorCode, resTO.errorMessage));
			}
		}
		// The flags are reset after both branches so the dialog can submit again whatever the
		// result.
		dialog.clearCancelingPassword();
		dialog.clearSubmitting();
	}

	@Override
	public final void onFailure(Throwable t) {
		AppUtils.showToast(dialog.activity, dialog.activity.getString(StringIds.dcn_set_pay_password_failed));
		if (dialog.listener != null) {
			// A null throwable is reported with an empty message instead of failing.
			String error = t != null ? t.getMessage() : "";
			dialog.listener.onError(new Error(error));
		}
		dialog.clearCancelingPassword();
		dialog.clearSubmitting();
	}
}
