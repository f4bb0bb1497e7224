/*
 * Horizontal row holding a progress layout inflated at a scaled 30-by-30 size, followed by a fixed
 * waiting text; both are indented by the same scaled 20-unit left margin.
 */
package com.dorrevik.widget.common;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrevik.common.AppUtils;
import com.dorrevik.common.ColorRes;
import com.dorrevik.common.LayoutRes;

/**
 * 加载进度条
 * 
 *
 */
public final class LoadingView extends LinearLayout {

	public LoadingView(Context context) {
		super(context);
		setGravity(Gravity.CENTER_VERTICAL);

		int size = AppUtils.scaleWidth(context, 30);

		// Inflated with a null parent, so its layout params are set explicitly below.
		View progress = LayoutInflater.from(context).inflate(LayoutRes.dcn_layout_progress,
				null);
		LayoutParams layoutParams = new LayoutParams(size, size);
		layoutParams.leftMargin = AppUtils.scaleWidth(context, 20);
		progress.setLayoutParams(layoutParams);
		addView(progress);

		TextView text = new TextView(context);
		LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		textParams.leftMargin = layoutParams.leftMargin;
		text.setLayoutParams(textParams);
		addView(text);

		// The converted value is passed to setTextSize, which TextView reads as sp.
		text.setTextSize(AppUtils.pxToDp(context, 20));
		text.setTextColor(getResources().getColor(
				ColorRes.dcn_title_button_unchoosed));
		text.setText("正在加载数据，请稍候...");
	}
}
