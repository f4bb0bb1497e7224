/*
 * One object serves as both the field's watcher and the button's click listener. The caller must
 * still add it to the field with addTextChangedListener, because the constructor wires only the
 * button.
 */
package com.dorrevik.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * Shows a field's delete button only while the field holds text; the button clears the field.
 */
public class ClearableTextWatcher implements TextWatcher, View.OnClickListener {
    private final EditText editText;
    private final View deleteButton;

    public ClearableTextWatcher(EditText editText, View deleteButton) {
        this.editText = editText;
        this.deleteButton = deleteButton;
        if (deleteButton != null) {
            deleteButton.setOnClickListener(this);
            // Sets the starting state, because the watcher sees only later edits.
            deleteButton.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (deleteButton != null) {
            deleteButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // When the watcher is attached, clearing fires afterTextChanged, which then hides the
        // button.
        editText.setText("");
    }
}
