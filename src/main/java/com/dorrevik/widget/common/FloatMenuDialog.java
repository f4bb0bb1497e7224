/*
 * Floating menu dialog whose entries each open SdkActivity on a page chosen by the KEY_POSITION
 * extra, but only for a logged-in user. onCreate inflates the layout, binds every entry to onClick
 * and fills the unread badge through updateUnreadCount, which can be called again later to refresh
 * it. The forum and prefecture entries take their links from the stored user profile.
 */
package com.dorrevik.widget.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrevik.CallbackListener;
import com.dorrevik.activity.SdkActivity;
import com.dorrevik.common.AppUtils;
import com.dorrevik.common.LayoutRes;
import com.dorrevik.common.DrawableIds;
import com.dorrevik.common.ViewIds;
import com.dorrevik.common.StringIds;
import com.dorrevik.db.DatabaseUtil;
import com.dorrevik.to.UserInfo;

public final class FloatMenuDialog extends BaseDialog implements
		View.OnClickListener {

	private TextView chargeButton,ucenterButton,forumButton,prefectureButton,messageCount;
	/**
	 * Shared by every instance; it is handed to SdkActivity only when the user-centre entry is
	 * tapped, so it must be set before that tap.
	 */
	public static CallbackListener callback;
	private int unreadCount = 0;
	protected Context context;
	private ViewGroup messageLayout;

	public FloatMenuDialog(Context context,int theme) {
		super(context, theme);
		this.context = context;
	}

	/**
	 * 更新“未读信息数”
	 */
	public final void updateUnreadCount() {
		// 从DB读取未读信息
		this.unreadCount = DatabaseUtil.getInstance(context).getUnreadMessages().size();

		// Before onCreate has found the badge view, only the count is stored. Counts above 99 show
		// the cap string instead of the number: 150 shows the cap text, 7 shows "7", and 0 hides
		// the badge.
		if (messageCount != null) {
			if (unreadCount > 0) {
				// 大于99时显示上限提示
				if (unreadCount > 99)
					messageCount.setText(context.getString(StringIds.dcn_max_msg_num));
				else {
					messageCount.setText(String.valueOf(unreadCount));
				}
				messageCount.setVisibility(View.VISIBLE);
			} else
				messageCount.setVisibility(View.GONE);
		}
	}

	@Override
	public final void onClick(View view) {
		// Every entry is gated on login; when logged out nothing starts and the dialog stays open.
		if (!AppUtils.isLoggedIn(context)) {
			AppUtils.showToast(context, "您还没有登录...");
		} else {
			UserInfo profile = AppUtils.loadUserInfo(context);
			int viewID = view.getId();
			if (viewID == ViewIds.dcn_message_layout) {
				Intent intent = new Intent();
				// Each entry sends its own KEY_POSITION: 8 here, 3 for charge, 1 for user centre,
				// and 4 for both web links.
				intent.putExtra(SdkActivity.KEY_POSITION,8);
				intent.putExtra("KEY_IS_GO_TO_MSG_LIST", true);
				intent.setClass(context, SdkActivity.class);
				context.startActivity(intent);
				dismiss();
			} else if (viewID == ViewIds.dcn_charge) {
				Intent intent = new Intent();
				intent.putExtra(SdkActivity.KEY_POSITION,3);
				intent.setClass(context, SdkActivity.class);
				context.startActivity(intent);
				dismiss();
			} else if (viewID == ViewIds.dcn_ucenter) {
				// Assigned before the activity starts; no other entry hands over the static
				// callback.
				SdkActivity.callbackListener=callback;
				Intent intent = new Intent();
				intent.putExtra(SdkActivity.KEY_POSITION,1);
				intent.setClass(context, SdkActivity.class);
				context.startActivity(intent);
				dismiss();
			} else if (viewID == ViewIds.dcn_forum) {
				String forumURL = profile.forumUrl;
				// An empty or null link shows the coming-soon toast and keeps the dialog open.
				if (!TextUtils.isEmpty(forumURL)) {
					Intent intent = new Intent();
					intent.putExtra(SdkActivity.KEY_POSITION,4);
					intent.putExtra("KEY_LINK", forumURL);
					// IS_FORUM tells the two web entries apart, since they share position 4 and
					// the KEY_LINK extra.
					intent.putExtra(SdkActivity.IS_FORUM, true);
					intent.setClass(context, SdkActivity.class);
					context.startActivity(intent);
					dismiss();
				} else
					AppUtils.showToast(context, context.getString(StringIds.dcn_tip_coming_soon));
			} else if (viewID == ViewIds.dcn_prefeture) {
				String prefectureURL = profile.prefectureUrl;
				if (!TextUtils.isEmpty(prefectureURL)) {
					Intent intent = new Intent();
					intent.putExtra(SdkActivity.KEY_POSITION,4);
					intent.putExtra("KEY_LINK", prefectureURL);
					intent.putExtra(SdkActivity.IS_FORUM, false);
					intent.setClass(context, SdkActivity.class);
					context.startActivity(intent);
					dismiss();
				} else
					AppUtils.showToast(context, context.getString(StringIds.dcn_tip_coming_soon));
			}
		}
	}

	@Override
	protected final void onCreate(Bundle params) {
		super.onCreate(params);

		setContentView(LayoutRes.dcn_float_menu);

		messageLayout = (ViewGroup) findViewById(ViewIds.dcn_message_layout);
		messageLayout.setOnClickListener(this);

		messageCount = (TextView) findViewById(ViewIds.dcn_message_count);
		// The badge shifts left by half its background's intrinsic width, so a 40-pixel background
		// gives leftMargin -20; the cast requires the badge to sit in a RelativeLayout.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) messageCount
				.getLayoutParams();
		layoutParams.leftMargin = -(getContext().getResources()
				.getDrawable(DrawableIds.dcn_badge_number_bg)
				.getIntrinsicWidth() / 2);
		messageCount.setLayoutParams(layoutParams);

		// 初始化“未读信息数”
		updateUnreadCount();

		chargeButton = (TextView) findViewById(ViewIds.dcn_charge);
		chargeButton.setOnClickListener(this);

		ucenterButton = (TextView) findViewById(ViewIds.dcn_ucenter);
		ucenterButton.setOnClickListener(this);

		forumButton = (TextView) findViewById(ViewIds.dcn_forum);
		forumButton.setOnClickListener(this);

		prefectureButton = (TextView) findViewById(ViewIds.dcn_prefeture);
		prefectureButton.setOnClickListener(this);

	}
}
