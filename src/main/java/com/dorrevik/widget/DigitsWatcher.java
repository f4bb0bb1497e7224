/*
 * Filters in place after each edit, so pasted text is cleaned just like typed text; allowed must
 * not be null.
 */
package com.dorrevik.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps only the allowed characters in a field: any other typed character is removed.
 */
public class DigitsWatcher implements TextWatcher {
    private final String allowed;

    /** Watches the field (it is added to the field by the caller) for the allowed characters. */
    public DigitsWatcher(EditText editText, String allowed) {
        this.allowed = allowed;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Walking from the end means a deletion shifts only characters already checked; with
        // allowed 0123456789, 1a2b becomes 1a2, then 12.
        for (int i = s.length() - 1; i >= 0; i--) {
            if (allowed.indexOf(s.charAt(i)) < 0) {
                s.delete(i, i + 1);
            }
        }
    }
}
