/*
 * Wraps a single Button in a LinearLayout whose center gravity puts it in the middle; callers
 * reach the button only through the text and listener setters.
 */
package com.dorrevik.widget.common;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dorrevik.common.AppUtils;
import com.dorrevik.common.ColorRes;
import com.dorrevik.common.DrawableIds;

/**
 * 居中显示的按钮视图
 *
 */
public final class CenteredButtonView extends LinearLayout {

	/**
	 * Created in the constructor and never replaced.
	 */
	private Button button;

	public CenteredButtonView(Context context) {
		super(context);
		setGravity(Gravity.CENTER);

		// Both sizes use the width scale, so the 200:42 design ratio holds on every screen.
		int buttonWidth = AppUtils.scaleWidth(context, 200);
		int buttonHeight = AppUtils.scaleWidth(context, 42);

		button = new Button(context);
		button.setLayoutParams(new LayoutParams(buttonWidth, buttonHeight));
		button.setGravity(Gravity.CENTER);
		// setTextSize reads its value in sp, so the size is whatever AppUtils.pxToDp returns for
		// 18.
		button.setTextSize(AppUtils.pxToDp(context, 18));
		button.setTextColor(getResources().getColor(ColorRes.dcn_title_button_unchoosed));
		button.setBackgroundResource(DrawableIds.dcn_select_login_button_lh);
		addView(button);
	}

	/**
	 * Only one listener is held. Each call replaces the previous one.
	 */
	public final void setButtonClickListener(final View.OnClickListener clickListener) {
		this.button.setOnClickListener(clickListener);
	}

	/**
	 * Replaces the current text; the button's size is fixed, so longer text gets no more room.
	 */
	public final void setButtonText(final String text) {
		this.button.setText(text);
	}
}
