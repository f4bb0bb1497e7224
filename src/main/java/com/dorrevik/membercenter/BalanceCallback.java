/*
 * Handles the balance request for MemberCenterController. On success it shows the balance and
 * stores it in owner.balance. On a reported error or a failed request it shows a toast and
 * forwards the error to owner.callback when one is set.
 */
package com.dorrevik.membercenter;

import android.text.TextUtils;

import com.dorrevik.DorrevikError;
import com.dorrevik.common.AppUtils;
import com.dorrevik.common.ColorRes;
import com.dorrevik.common.StringIds;
import com.dorrevik.android.base.data.DataCallback;
import com.dorrevik.to.ResTO;
import com.dorrevik.to.TokenResponse;

final class BalanceCallback implements DataCallback {
	final MemberCenterController owner;

	BalanceCallback(MemberCenterController owner) {
		this.owner = owner;
	}

	@Override
	public final void onSuccess(Object result) {
		ResTO res = (ResTO) result;
		// A result counts as success only when errorMessage is null and errorCode is zero or
		// negative; failing either condition sends it to the error branch.
		if (res.errorMessage == null && res.errorCode <= 0) {
			TokenResponse tokenResponse = (TokenResponse) res;
			owner.accountBalanceText.setText(tokenResponse.balance + "");
			// The integer balance is divided by 100 as a float, so 150 becomes "1.5" and 1234
			// becomes "12.34". The raw integer still goes to accountBalanceText and owner.balance.
			String balance = String.valueOf((float) tokenResponse.balance / 100);
			String money = String.format(owner.activity.getString(
					StringIds.dcn_ucenter_balance_money), balance);
			owner.rechargeSuffixText.setTextColor(owner.activity.getResources().getColor(
					ColorRes.dcn_ucenter_info_text));
			owner.rechargeSuffixText.setText(money);
			owner.balance = tokenResponse.balance + "";
		} else {
			if (!TextUtils.isEmpty(res.errorMessage)) {
				AppUtils.showToast(owner.activity, res.errorMessage);
			} else {
				AppUtils.showToast(owner.activity,
						owner.activity.getString(StringIds.dcn_load_balance_failed));
			}
			if (owner.callback != null) {
				owner.callback.onPaymentError(new DorrevikError(res.errorCode, res.errorMessage), null);
			}
		}
	}

	@Override
	public final void onFailure(Throwable th) {
		AppUtils.showToast(owner.activity,
				owner.activity.getString(StringIds.dcn_load_balance_failed));
		if (owner.callback != null) {
			String message = th != null ? th.getMessage() : "";
			owner.callback.onError(new Error(message));
		}
	}
}
