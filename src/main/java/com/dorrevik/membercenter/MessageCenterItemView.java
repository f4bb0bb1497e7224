/*
 * A single row of the message center, built by inflating a fixed layout into itself and caching
 * its icon, title, content, time and flag views. Callers fill a row through the text and colour
 * setters, or take the icon, title and content views directly to style or load them.
 */
package com.dorrevik.membercenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrevik.common.LayoutRes;
import com.dorrevik.common.ViewIds;

public final class MessageCenterItemView extends FrameLayout {
	private Context context;

	private ImageView icon;
	private TextView timeView;
	private TextView titleView;
	private TextView contentView;
	private TextView flagView;

	public MessageCenterItemView(Context context) {
		super(context);
		this.context = context;

		LayoutInflater inflater = LayoutInflater.from(context);
		// With attachToRoot set to true, inflate adds the layout's children to this FrameLayout
		// and returns this view, so the lookups below search this row's own children.
		View view = inflater.inflate(LayoutRes.dcn_message_center_item, this, true);
		this.icon = (ImageView) view.findViewById(ViewIds.dcn_user_image);
		this.titleView = (TextView) view.findViewById(ViewIds.dcn_msg_title);
		this.contentView = (TextView) view.findViewById(ViewIds.dcn_msg_content);
		this.timeView = (TextView) view.findViewById(ViewIds.dcn_msg_time);
		this.flagView = (TextView) view.findViewById(ViewIds.dcn_msg_left_flag);
	}

	/**
	 * The icon has no setter, so callers load the image into the returned view themselves.
	 */
	public final ImageView getIcon() {
		return this.icon;
	}

	/**
	 * The colour is applied as the background of the flag view, not as a text colour.
	 */
	public final void setFlagColor(int color) {
		this.flagView.setBackgroundColor(color);
	}

	public final void setTime(String time) {
		this.timeView.setText(time);
	}

	/**
	 * The title and content views are exposed as well as the text setters, for callers that need
	 * more than setting the text.
	 */
	public final TextView getTitleView() {
		return this.titleView;
	}

	public final void setTitle(String title) {
		this.titleView.setText(title);
	}

	public final TextView getContentView() {
		return this.contentView;
	}

	public final void setContent(String content) {
		this.contentView.setText(content);
	}
}
