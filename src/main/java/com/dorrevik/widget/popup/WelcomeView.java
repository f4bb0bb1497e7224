/*
 * Lays out a horizontal row in code: the logo image, then the given text in white, on a dark
 * background.
 */
package com.dorrevik.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrevik.common.AppUtils;
import com.dorrevik.common.DrawableIds;

/**
 * The welcome shown after login (as a toast's view): the SDK's logo and the welcome text.
 */
public class WelcomeView extends LinearLayout {
    public WelcomeView(Context context, String text) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The same scaled padding surrounds the row and separates the text from the logo.
        int padding = AppUtils.scaleWidth(context, 12);
        setPadding(padding, padding, padding, padding);
        // Alpha 0xdd is 221 of 255, so the dark background is about 87% opaque.
        setBackgroundColor(Color.argb(0xdd, 0x22, 0x22, 0x22));
        ImageView logo = new ImageView(context);
        logo.setImageResource(DrawableIds.dcn_logo);
        addView(logo);
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(padding, 0, 0, 0);
        textView.setText(text);
        addView(textView);
    }
}
