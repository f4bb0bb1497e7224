/*
 * Dialog base class whose Back key can be suppressed by an optional BackPressHandler, consulted on
 * each key press.
 */
package com.dorrevik.widget.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;

/**
 * 处理"Back键"被Block的情况
 * 
 */
public class BaseDialog extends Dialog {

	private BackPressHandler backPressHandler;
	
	public BaseDialog(Context context, int theme) {
		super(context, theme);
	}

	public final void setBackPressHandler(BackPressHandler handler) {
		backPressHandler = handler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// 用户点击了Back键
		if (keyCode == KeyEvent.KEYCODE_BACK && backPressHandler != null) {

			// Back键被Block了，屏蔽Back键
			if (backPressHandler.isBackBlocked()) {
				// Returning false without cancelling leaves the dialog open and skips Dialog's own
				// Back handling.
				return false;
			} else {
				// 关闭Dialog
				cancel();

				return super.onKeyDown(keyCode, event);
			}
		}

		return super.onKeyDown(keyCode, event);
	}
}
