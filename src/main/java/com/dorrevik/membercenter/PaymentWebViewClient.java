/*
 * Runs the WebView for recharges and payments. It shows a loading dialog for each page, reads the
 * page text back through injected JavaScript, and intercepts URLs that carry result markers.
 * Payment results go through handleResultStatus and recharge results through handleUcenterResult.
 * Both close RechargeView.payDialog, post a message to the owner's handler, notify the listener
 * and schedule a delayed message refresh. Intercepted URLs return true, and every other URL is
 * loaded in the same view.
 */
package com.dorrevik.membercenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorrevik.DorrevikError;
import com.dorrevik.common.StringIds;

final class PaymentWebViewClient extends WebViewClient{
	final RechargeView manager;
	public PaymentWebViewClient(RechargeView rechargeView){
		manager = rechargeView;
	}
	
	/**
	 * Only "success", "fail" and "unfinish" reach the listener. "fail" and "unfinish" both become
	 * error 104 with extInfo, and any other status only posts message 100005.
	 */
	final boolean handleResultStatus(String status) {
		if (RechargeView.payDialog != null
						&& RechargeView.payDialog.isShowing()) {
			RechargeView.payDialog.dismiss();
		}
		if (manager.handler != null) {
			manager.handler.obtainMessage(
					100005, "").sendToTarget();
		}
		if (manager.listener != null) {
			if (status.equals("success")) {
				manager.listener.onPaymentSuccess(manager.extInfo);
			}
			if (status.equals("fail")
					|| status.equals("unfinish")) {
				manager.listener.onPaymentError(
						new DorrevikError(104,
								manager.context
										.getString(StringIds.dcn_rqf_pay_failed)),
						manager.extInfo);
			}
		}
		MessageCenterDialog.refreshMessagesDelayed(manager.context);
		return true;
	}

	/**
	 * Posts message 100004 carrying the URL. The listener is told only about success, so fail and
	 * wait results reach only the handler.
	 */
	final boolean handleUcenterResult(String url) {
		if (RechargeView.payDialog != null
						&& RechargeView.payDialog.isShowing()) {
			RechargeView.payDialog.dismiss();
		}
		new StringBuilder("mHandlerForUCenterUI = ").append(manager.handler);
		if (manager.handler != null) {
			manager.handler.obtainMessage(
					100004, url)
					.sendToTarget();
		}
		if (manager.listener != null) {
			if (url.contains("djpaymentresult://success")) {
				manager.listener.onRechargeSuccess("Success");
			}
		}
		MessageCenterDialog.refreshMessagesDelayed(manager.context);
		return true;
	}
	
	@Override
	public void onLoadResource(WebView view, String url) {
		super.onLoadResource(view, url);
	}
	
	@Override
	public void onPageFinished(WebView webview, String url) {
		super.onPageFinished(webview, url);
		RechargeView.dismissLoadingDialog();
		CookieSyncManager.getInstance().sync();
		// The injected call expects an object named android in the page, and passes it the
		// finished page's body text.
		manager.webView.loadUrl("javascript:android.onResult(document.body.innerText);");
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		manager.showLoadingDialog(manager.context.getString(StringIds.dcn_recharge_web_loading));
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		String error = "[description:" + description + "] [errorCode:" + errorCode
				+ "] [failingUrl:" + failingUrl + "]";
		// Load errors reach listener.onError as one string holding the description, the error code
		// and the URL.
		if (manager.listener != null) {
			manager.listener.onError(new Error(error));
		}
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		super.shouldOverrideUrlLoading(view, url);
		// Three cashier result pages trigger onPayCallbackPage. Matching then continues below for
		// the same URL.
		if (url.contains("pay.example:7011/djpay/callback")|| 
				url.contains("wapcashier.alipay.com/cashier/asyn_payment_result.htm") ||
				url.contains("www.mo9.com.cn/gateway/wap_gateway.shtml?m=showPayResult")) {
			manager.onPayCallbackPage();
		}
		Context context = view.getContext();
		boolean result = false;
		// Order matters: the success marker is tested before the fail split, and
		// RechargeView.isPayment decides which handler gets a fail. Example: a fail URL with
		// isPayment true reaches handleResultStatus("fail") and becomes error 104.
		if (url.contains("djpaymentresult://success")) {// 充值成功
			result = handleUcenterResult(url);
		} else if (url.contains("djpaymentresult://fail")
						&& !RechargeView.isPayment) {// 充值失败
			result = handleUcenterResult(url);
		} else if (url.contains("djpaymentresult://wait")) {
			result = handleUcenterResult(url);
		} else if (url.contains("djpaymentresult://finish?order_no=")) {
			result = handleResultStatus("success");
		} else if (url.contains("djpaymentresult://fail")
						&& RechargeView.isPayment) {
			result = handleResultStatus("fail");
		} else if (url.contains("djpaymentresult://unfinish?order_no=")) {
			result = handleResultStatus("unfinish");
		} else if (url
						.contains("djmembercenter://result")
						|| url.contains("djmembercenter%3A%2F%2Fresult")) {
			result = handleResultStatus("success");
		} else if (url.startsWith("http://quickpay_alipay:")) { // 跳转快捷支付
			manager.showLoadingDialog(manager.context.getString(StringIds.dcn_recharge_web_loading));
			if (!RechargeView.isPayment) {
				result = manager.handleAlipayQuickPay(context, url);
			} else {
				RechargeView.requestPayOrder(manager.context, manager.listener,
						manager.payType, manager.extInfo, manager.amount,
						manager.productName, false);
				result = true;
			}
		} else if (url.startsWith("http://quickpay_udpay:")) {
			result = manager.handleUdpayQuickPay(context, url);
		} else {
			// Any URL not matched above is loaded in this view and reported as handled.
			view.loadUrl(url);
			result = true;
		}
		return result;
	}
}
