/*
 * Handles the reply to a UnionPay request. Non-empty content is stored in owner.extra and passed
 * to com.unionpay.a_2.a together with PayActivity. Every override dismisses the loading dialog.
 */
package com.dorrevik.membercenter;

import android.app.Activity;
import android.text.TextUtils;

import com.loopj.android.http.f_2;
import com.unionpay.uppay.PayActivity;

final class PaymentUrlHandler extends f_2{
	final RechargeView owner;
	PaymentUrlHandler(RechargeView rechargeView){
		owner = rechargeView;
	}
	
	@Override
	public void a() {
		super.a();
		RechargeView.dismissLoadingDialog();
	}
	
	@Override
	public void a(String content) {
		RechargeView.dismissLoadingDialog();
		if(!TextUtils.isEmpty(content)){
			owner.extra = content;
			// owner.context must be an Activity for this cast to succeed.
			com.unionpay.a_2.a((Activity)owner.context, PayActivity.class, owner.extra, "00");
		}
	}
	@Override
	public void a(Throwable error, String content) {
		super.a(error, content);
		RechargeView.dismissLoadingDialog();
	}
}
