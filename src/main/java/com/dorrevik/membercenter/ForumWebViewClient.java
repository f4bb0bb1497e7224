/*
 * Shows the controller's loading dialog while a forum page loads and closes it when loading
 * finishes. Every link is loaded back into the controller's forum web view.
 */
package com.dorrevik.membercenter;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorrevik.common.StringIds;

/**
 * 论坛视图加载Client.<br>
 **/
final class ForumWebViewClient extends WebViewClient {

	/** 会员中心.*/
	final MemberCenterController owner;

	/**
	 * 构造函数.<br>
	 * @param controller 会员中心控制器
	 */ 
	ForumWebViewClient(MemberCenterController controller) {
		owner = controller;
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
		// The URL is loaded into the controller's forum view, not the view argument. Returning
		// true tells WebView the load is handled here, so links stay inside the forum page.
		owner.forumWebView.loadUrl(url);
		return true;
	}
}
