/*
 * When the Done action is used on the code field, this hides the soft keyboard and submits the
 * code through the owning BindPhoneDialog.
 */
package com.dorrevik.membercenter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

final class CodeEditorActionListener implements TextView.OnEditorActionListener{
	final BindPhoneDialog owner;
	CodeEditorActionListener(BindPhoneDialog bindPhoneDialog){
		owner = bindPhoneDialog;
	}
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_DONE){
			InputMethodManager in = (InputMethodManager) v.getContext().
										getSystemService(Context.INPUT_METHOD_SERVICE);
			in.hideSoftInputFromWindow(v.getWindowToken(), 0);
			owner.submitCode();
			return true;
		}
		// Other actions return false, so their default handling still runs.
		return false;
	}
}
