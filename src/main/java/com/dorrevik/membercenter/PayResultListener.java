/*
 * Receives the Alipay SDK result and passes it back through RechargeView's shared static state.
 */
package com.dorrevik.membercenter;

import android.content.Context;

import com.alipay.android.app.pay.PayTask;
import com.dorrevik.CallbackListener;

final class PayResultListener implements PayTask.OnPayListener{
	private final CallbackListener listener;
	private final String orderId;
	private final float amount;
	private final Context context;
	private final String payType;
	PayResultListener(CallbackListener listener, String orderId, Context context, String payType, float amount){
		this.listener = listener;
		this.orderId = orderId;
		this.context = context;
		this.payType = payType;
		this.amount = amount;
	}
	
	@Override
	public void onPayFailed(Context ctx, String result, String memo, String extra) {
		// On failure, quick pay in payment mode falls back to RechargeView.startPayActivity with
		// the same order, payType and amount.
		if(RechargeView.isQuickPay && RechargeView.isPayment){
			RechargeView.startPayActivity(context, listener, payType, orderId, amount);
		}
		// finishAlipay runs on both the failure and success paths.
		RechargeView.finishAlipay();
	}

	@Override
	public void onPaySuccess(Context ctx, String result, String memo, String extra) {
		new StringBuilder("mIsPayment = ").append(RechargeView.isPayment).append(
											" isAliQuickPayFirst = ").append(RechargeView.isQuickPay);
		// In payment mode, quick pay with a listener reports orderId directly. Other payments and
		// all recharges go through RechargeView.webViewClient, which must be a
		// PaymentWebViewClient for the cast to succeed.
		if (RechargeView.isPayment) {
			if(RechargeView.isQuickPay && listener != null){
				listener.onPaymentSuccess(orderId);
			}else{
				((PaymentWebViewClient)RechargeView.webViewClient).
				handleResultStatus("success");
			}
		} else {
			((PaymentWebViewClient)RechargeView.webViewClient).
			handleUcenterResult("djpaymentresult://success");
		}
		RechargeView.finishAlipay();
	}
}
