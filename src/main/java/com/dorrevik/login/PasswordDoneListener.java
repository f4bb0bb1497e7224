package com.dorrevik.login;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

final class PasswordDoneListener implements TextView.OnEditorActionListener {
    final LoginPanel dialog;

    PasswordDoneListener(LoginPanel dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Done on the password field hides the keyboard and starts a login with false;
        // other actions are not consumed.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ((InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(textView.getWindowToken(), 0);
            dialog.doLogin(false);
            return true;
        }
        return false;
    }
}
