/*
 * Handles the reply to a payment order request. Non-empty content is stored as
 * RechargeView.aliPayParams, and payByAlipay is started with this handler's order details. Every
 * override clears the pending order request.
 */
package com.dorrevik.membercenter;

import android.content.Context;
import android.text.TextUtils;

import com.dorrevik.CallbackListener;
import com.loopj.android.http.f_2;

final class PaymentRequestHandler extends f_2{
	private final Context context;
	private final CallbackListener	listener;
	private final String orderId;
	private final float amount;
	private final String payType;
	PaymentRequestHandler(Context context, CallbackListener listener, String orderId, String payType, float amount){
		this.context = context;
		this.listener = listener;
		this.orderId = orderId;
		this.payType = payType;
		this.amount = amount;
	}
	
	@Override
	public void a() {
		super.a();
		RechargeView.dismissLoadingDialog();
		RechargeView.clearOrderRequest();
	}
	
	@Override
	public void a(String content) {
		RechargeView.clearOrderRequest();
		// Empty content starts nothing. Only the no-argument and error overrides dismiss the
		// loading dialog here.
		if(!TextUtils.isEmpty(content)){
			RechargeView.aliPayParams = content;
			RechargeView.payByAlipay(context, listener, orderId, payType, amount);
		}
	}
	@Override
	public void a(Throwable error, String content) {
		super.a(error, content);
		RechargeView.dismissLoadingDialog();
		RechargeView.clearOrderRequest();
	}
}
