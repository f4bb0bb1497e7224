/*
 * Stores the Alipay account check result in the static flag that RechargeView shares.
 */
package com.dorrevik.membercenter;

import com.alipay.android.app.pay.CheckAccountTask;

final class AccountCheckListener implements CheckAccountTask.OnCheckListener{
	@Override
	public void check(boolean checked) {
		RechargeView.alipayAccountExists = checked;
	}
}
