/*
 * Handles the Done key of the answer field. It hides the soft keyboard, then submits the answer to
 * the dialog: as a check of the stored question when questionSet is true, or as a new binding
 * otherwise.
 */
package com.dorrevik.membercenter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

final class AnswerEditorActionListener implements TextView.OnEditorActionListener {

    final SecurityQuestionDialog dialog;

    AnswerEditorActionListener(SecurityQuestionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView view, int action, KeyEvent event) {
        // Any other IME action returns false, so the editor keeps its normal handling of that key.
        if (action == EditorInfo.IME_ACTION_DONE) {
            InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            if (dialog.questionSet) {
                dialog.submitAnswerCheck();
            }
            else {
                dialog.submitBindAnswer();
            }
            return true;
        }

        return false;
    }
}
