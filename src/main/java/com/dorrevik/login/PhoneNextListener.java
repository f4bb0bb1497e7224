/*
 * Turns the keyboard's Next action on a phone field into a code request: the soft keyboard is
 * hidden and the panel's requestPhoneCode is called. Returning true consumes the action; any other
 * action returns false so the default handling still applies.
 */
package com.dorrevik.login;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

final class PhoneNextListener implements TextView.OnEditorActionListener {
    final LoginPanel dialog;

    PhoneNextListener(LoginPanel dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Next hides the keyboard and requests a phone code instead of moving focus;
        // other actions fall through.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            ((InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(textView.getWindowToken(), 0);
            dialog.requestPhoneCode();
        } else {
            return false;
        }
        return true;
    }
}
