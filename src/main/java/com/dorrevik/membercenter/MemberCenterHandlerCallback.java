/*
 * Dispatches the member center handler's messages. Three codes merge one field group from a posted
 * UserInfo into the controller's userInfo and redraw. One refreshes the unread badge from the
 * database, and one reloads sign info. Two open the bind-phone or security question dialog, and
 * each is handed the shared userInfo and handler.
 */
package com.dorrevik.membercenter;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dorrevik.common.StringIds;
import com.dorrevik.common.StyleIds;
import com.dorrevik.db.DatabaseUtil;
import com.dorrevik.to.UserInfo;

/**
 * Applies UserInfo changes posted to owner.handler. Each message code copies only the fields it
 * carries into owner.userInfo before the view is refreshed.
 */
final class MemberCenterHandlerCallback implements Handler.Callback {
	final MemberCenterController owner;

	MemberCenterHandlerCallback(MemberCenterController owner) {
		this.owner = owner;
	}
	@Override
	public final boolean handleMessage(Message msg) {
		// Only 100003 sets this to true; every other code, including the ones handled below,
		// returns false to the Handler.
		boolean result = false;
		if (msg.what == 100003) {
			UserInfo userInfo = (UserInfo) msg.obj;
			owner.userInfo.nickname = userInfo.nickname;
			// showMemberInfo receives the posted object, not the merged owner.userInfo.
			MemberCenterController.showMemberInfo(owner, userInfo);
			result = true;
		} else if (msg.what == 100006) {
			UserInfo userInfo = (UserInfo) msg.obj;
			owner.userInfo.securityQuestion = userInfo.securityQuestion;
			MemberCenterController.showMemberInfo(owner, userInfo);
		} else if (msg.what == 100001) {
			UserInfo userInfo = (UserInfo) msg.obj;
			// The bound flag and the number are copied together, so the owner never keeps one
			// without the other.
			owner.userInfo.phoneBound = userInfo.phoneBound;
			owner.userInfo.phone = userInfo.phone;
			MemberCenterController.showMemberInfo(owner, userInfo);
		} else if (msg.what == 100002) {
			// The badge shows the unread count. Above 99 it shows the dcn_max_msg_num text
			// instead, and at zero it is hidden.
			int count = DatabaseUtil.getInstance(owner.activity).getUnreadMessages().size();
			// For example, 150 unread messages show the dcn_max_msg_num text, 99 shows "99", and 0
			// hides the badge.
			if (count > 0) {
				owner.unreadMsgCountText.setVisibility(View.VISIBLE);
				if (count > 99) {
					owner.unreadMsgCountText.setText(owner.activity.getString(StringIds.dcn_max_msg_num));
				} else {
					owner.unreadMsgCountText.setText(String.valueOf(count));
				}
			} else {
				owner.unreadMsgCountText.setVisibility(View.GONE);
			}
		} else if (msg.what == 100004) {
			// msg.obj must be a non-null String for this code, since contains is called on it.
			String summary = (String) msg.obj;
			// Sign info is reloaded for every summary. The parent dialog closes only when the
			// summary contains "cancel".
			owner.loadSignInfo();
			if (summary.contains("cancel")) {
				// Dismissed only when a parent dialog exists and is still showing.
				if (owner.parentDialog != null && owner.parentDialog.isShowing()) {
					owner.parentDialog.dismiss();
				}
			}
		} else if (msg.what == 100008) {
			// BindPhoneCallback posts 100009 to reach the security question dialog below.
			new BindPhoneDialog(owner.activity, StyleIds.dcn_full_screen_dialog,
					owner.callback, owner.userInfo, owner.handler, false).show();
		} else if (msg.what == 100009) {
			// Both dialogs get owner.handler and owner.userInfo, so they can post further codes to
			// this handler and work on the same account object.
			new SecurityQuestionDialog(owner.activity, StyleIds.dcn_full_screen_dialog,
					owner.callback, owner.userInfo, owner.handler, false).show();
		}
		return result;
	}
}
