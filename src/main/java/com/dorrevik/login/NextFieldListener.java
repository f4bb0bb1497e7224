package com.dorrevik.login;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

final class NextFieldListener implements TextView.OnEditorActionListener {
    final LoginPanel dialog;

    NextFieldListener(LoginPanel dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Next (action 5) hides the keyboard and requests a phone code instead of moving focus;
        // other actions fall through.
        if (actionId == 5) {
            ((InputMethodManager) textView.getContext().getSystemService("input_method")).hideSoftInputFromWindow(textView.getWindowToken(), 0);
            dialog.requestPhoneCode();
        } else {
            return false;
        }
        return true;
    }
}
