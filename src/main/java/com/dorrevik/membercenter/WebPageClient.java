/*
 * Ties MemberCenterController's web view to its loading indicator: every page start shows it with
 * the forum-loading text and every page finish dismisses it.
 */
package com.dorrevik.membercenter;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorrevik.common.StringIds;

final class WebPageClient extends WebViewClient {
	final MemberCenterController owner;

	WebPageClient(MemberCenterController owner) {
		this.owner = owner;
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		owner.dismissLoading();
		super.onPageFinished(view, url);
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		MemberCenterController.showLoading(owner, owner.activity.getString(StringIds.dcn_forum_web_loading));
		super.onPageStarted(view, url, favicon);
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Every link is loaded into owner.prefectureWebView, not necessarily the view passed in.
		// Returning true stops the WebView from loading the URL itself.
		owner.prefectureWebView.loadUrl(url);
		return true;
	}
}
