/*
 * Connects the payment password field's IME action to RechargePayDialog.submitPay.
 */
package com.dorrevik.membercenter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * Submits the payment when the keyboard's Done action fires, hiding the keyboard first. Other
 * actions return false, so the default editor handling still runs.
 */
final class PayDialogPasswordEditorActionListener implements TextView.OnEditorActionListener {
    private final RechargePayDialog owner;

    PayDialogPasswordEditorActionListener(RechargePayDialog owner) {
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // The manager is taken from the field's context, and the field's window token picks
            // the window whose keyboard is hidden.
            InputMethodManager imm = (InputMethodManager) v.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            // Called after the hide request, so the keyboard is already closing when the payment
            // is submitted.
            this.owner.submitPay();
            // True tells the TextView that Done was consumed.
            handled = true;
        }
        return handled;
    }
}
