/*
 * Makes the Done key of the password field act like the OK button in password mode: it hides the
 * soft keyboard and calls submitPassword.
 */
package com.dorrevik.membercenter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

final class PasswordEditorActionListener implements TextView.OnEditorActionListener {

    final SecurityQuestionDialog dialog;

    PasswordEditorActionListener(SecurityQuestionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView view, int action, KeyEvent event) {
        if (action == EditorInfo.IME_ACTION_DONE) {
            InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            dialog.submitPassword();
            return true;
        }
        else {
            // Other actions return false, so the editor handles them as usual.
            return false;
        }
    }
}
