/*
 * Builds its whole layout in code, with no layout file: a dark horizontal strip holding a spinner
 * and a white text that setMessage fills later.
 */
package com.dorrevik.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorrevik.common.AppUtils;
import com.dorrevik.common.StyleIds;

/**
 * A small "please wait" dialog: a spinner and a message. Back does not close it.
 */
public class LoadingDialog extends Dialog {
    private final TextView messageView;

    public LoadingDialog(Context context) {
        super(context, StyleIds.dcn_progress_loading);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // One scaled padding is used both around the strip and as the gap left of the text, so the
        // spacing keeps one size.
        int padding = AppUtils.scaleWidth(context, 20);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(Color.rgb(0x33, 0x33, 0x33));
        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setPadding(padding, 0, 0, 0);
        layout.addView(messageView);
        setContentView(layout);
        // Not being cancelable also stops a touch outside from closing it, so the caller must
        // dismiss it itself.
        setCancelable(false);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }
}
