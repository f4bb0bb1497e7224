/*
 * Connects the SMS code field's IME action to SecurityCheckDialog.checkCode.
 */
package com.dorrevik.membercenter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * Runs the SMS code check on the keyboard's Done action, hiding the soft keyboard first.
 */
final class CheckCodeEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * The dialog whose checkCode is called; it is fixed at construction.
     */
    final SecurityCheckDialog dialog;

    CheckCodeEditorActionListener(SecurityCheckDialog aDialog) {
        dialog = aDialog;
    }

    @Override
    public final boolean onEditorAction(TextView aView, int aActionId,
            KeyEvent aEvent) {
        if (aActionId == EditorInfo.IME_ACTION_DONE) {
            // The input method manager is taken from the field's context, and the field's window
            // token names the window whose keyboard should close.
            InputMethodManager imm = (InputMethodManager) aView.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(aView.getWindowToken(), 0);

            // Called after the keyboard hide request, so the code check starts once typing has
            // ended.
            dialog.checkCode();
            // Returning true consumes Done. Other actions return false and keep their default
            // handling.
            return true;
        }
        return false;
    }
}
