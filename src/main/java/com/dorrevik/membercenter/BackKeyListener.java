/*
 * Reports a back press as blocked exactly when the controller has just stepped back one page in
 * its visible web view.
 */
package com.dorrevik.membercenter;

import com.dorrevik.widget.common.BackPressHandler;

/**
 * 会员中心返回键处理.<br>
 **/
final class BackKeyListener implements BackPressHandler {

	/** 会员中心控制器.*/
	final MemberCenterController owner;

	/**
	 * 构造函数.<br>
	 * @param controller 会员中心控制器
	 */ 
	BackKeyListener(MemberCenterController controller) {
		owner = controller;
	}

	@Override
	public final boolean isBackBlocked() {
		return owner.goBackInWebView();
	}
}
