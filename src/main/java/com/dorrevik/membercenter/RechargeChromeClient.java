/*
 * A chrome client for the recharge page that ignores title changes and swallows console messages.
 * It answers JavaScript alerts without showing any dialog.
 */
package com.dorrevik.membercenter;

import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class RechargeChromeClient extends WebChromeClient {
	final RechargeView recharge;

	RechargeChromeClient(RechargeView recharge) {
		super();
		this.recharge = recharge;
	}

	@Override
	public final void onReceivedTitle(WebView view, String title) {
	}

	@Override
	public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
		return true;
	}

	/**
	 * Confirming the result lets the page's alert call return at once, and returning true stops
	 * the WebView from showing its own dialog.
	 */
	@Override
	public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		result.confirm();
		return true;
	}
}
