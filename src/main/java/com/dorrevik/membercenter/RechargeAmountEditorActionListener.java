/*
 * Passes the amount field's IME Done action to RechargeAmountInput.submitAmount after closing the
 * keyboard.
 */
package com.dorrevik.membercenter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * Lets the keyboard's Done action submit the amount, just like the confirm button.
 */
final class RechargeAmountEditorActionListener implements TextView.OnEditorActionListener {
	/**
	 * The page whose submitAmount is called; it is fixed at construction.
	 */
	final RechargeAmountInput page;

	RechargeAmountEditorActionListener(RechargeAmountInput page) {
		super();
		this.page = page;
	}

	@Override
	public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
		// Only Done is handled. The input method manager is taken from the field's context, and
		// the field's window token names the window whose keyboard closes.
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			// 完成按钮
			InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			// The keyboard is hidden before submitting, since submitting may dismiss the dialog.
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			page.submitAmount();
			// True consumes Done. Other actions return false and get default handling.
			return true;
		}
		return false;
	}
}
