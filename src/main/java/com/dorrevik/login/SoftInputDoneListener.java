package com.dorrevik.login;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * Only the Done action closes the keyboard and submits the reset; other actions return false
 * so default handling runs.
 */
final class SoftInputDoneListener implements TextView.OnEditorActionListener {
    final RetrievePasswordDialog dialog;

    SoftInputDoneListener(RetrievePasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ((InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(textView.getWindowToken(), 0);
        } else {
            return false;
        }
        dialog.resetPassword();
        return true;
    }
}
