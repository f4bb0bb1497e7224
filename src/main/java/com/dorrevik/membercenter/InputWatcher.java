/*
 * Keeps BindPhoneDialog's getCodeButton clickable only while phoneEditText holds at least one
 * character. It checks after every change; the before and during callbacks do nothing.
 */
package com.dorrevik.membercenter;

import android.text.Editable;
import android.text.TextWatcher;

final class InputWatcher implements TextWatcher {
	final BindPhoneDialog owner;

	InputWatcher(BindPhoneDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start,
			int count, int after) {
	}
	
	@Override
	public final void afterTextChanged(Editable s) {
		// Reads phoneEditText directly rather than the Editable passed in.
		String num = owner.phoneEditText.getText().toString();
		if (num == null || num.length() <= 0) {
			owner.getCodeButton.setClickable(false);
		} else {
			owner.getCodeButton.setClickable(true);
		}
	}
	
	@Override
	public final void onTextChanged(CharSequence s, int start,
			int before, int count) {
	}
}
