/*
 * Lets the keyboard's done action on the repeat-password field submit ChangePasswordDialog. It
 * hides the soft keyboard, calls submit and returns true so the action counts as handled. Any
 * other action returns false and keeps its default behaviour.
 */
package com.dorrevik.membercenter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

final class ChangePasswordEditorListener implements TextView.OnEditorActionListener {
	final ChangePasswordDialog owner;

	ChangePasswordEditorListener(ChangePasswordDialog owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean result = false;
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			InputMethodManager imm = (InputMethodManager) v.getContext()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			owner.submit();
			result = true;
		}
		return result;
	}
}
