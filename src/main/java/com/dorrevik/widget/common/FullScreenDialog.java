/*
 * Dialog sized to the whole display, using the current display metrics for the window's width and
 * height.
 */
package com.dorrevik.widget.common;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class FullScreenDialog extends BaseDialog {

	private Context context;

	public FullScreenDialog(Context context) {
		super(context, android.R.style.Theme_NoTitleBar);
		this.context = context;
	}

	private void applyFullScreen() {

		WindowManager.LayoutParams params = getWindow().getAttributes();
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		params.width = metrics.widthPixels;
		params.height = metrics.heightPixels;
		getWindow().setAttributes(params);
	}

	/**
	 * Call after the display size changes, for example on rotation, because onCreate applies the
	 * size only once.
	 */
	public final void refreshSize() {
		applyFullScreen();
	}

	@Override
	protected final void onCreate(Bundle params) {
		super.onCreate(params);
		applyFullScreen();
	}
}
