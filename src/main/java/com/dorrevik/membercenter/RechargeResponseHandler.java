/*
 * Handles the reply to the Alipay quick-pay request sent by RechargeView.handleAlipayQuickPay.
 * Every override clears isAlipayRequesting, which reopens that method's guard. A non-empty reply
 * is stored as the static aliPayParams and passed straight to payByAlipay, which reads it from
 * there.
 */
package com.dorrevik.membercenter;

import android.text.TextUtils;

final class RechargeResponseHandler extends com.loopj.android.http.f_2 {
	final RechargeView recharge;

	RechargeResponseHandler(RechargeView recharge) {
		super();
		this.recharge = recharge;
	}

	@Override
	public final void a() {
		super.a();
		RechargeView.dismissLoadingDialog();
		this.recharge.isAlipayRequesting = false;
	}

	@Override
	public final void a(String content) {
		this.recharge.isAlipayRequesting = false;
		if (!TextUtils.isEmpty(content)) {
			RechargeView.aliPayParams = content;
			// The listener, pay type and order id are passed as null and the amount as 0, so the
			// result listener gets no caller context from this path.
			RechargeView.payByAlipay(recharge.context, null, null, null, 0.0F);
		}
	}

	@Override
	public final void a(Throwable error, String content) {
		super.a(error, content);
		RechargeView.dismissLoadingDialog();
		this.recharge.isAlipayRequesting = false;
	}
}
