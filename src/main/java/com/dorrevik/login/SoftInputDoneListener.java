package com.dorrevik.login;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * Only the Done action (6) closes the keyboard and submits the reset; other actions return false
 * so default handling runs.
 */
final class SoftInputDoneListener implements TextView.OnEditorActionListener {
    final RetrievePasswordDialog dialog;

    SoftInputDoneListener(RetrievePasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == 6) {
            ((InputMethodManager) textView.getContext().getSystemService("input_method")).hideSoftInputFromWindow(textView.getWindowToken(), 0);
        } else {
            return false;
        }
        dialog.resetPassword();
        return true;
    }
}
