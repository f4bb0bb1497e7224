/*
 * The state lives in one flag that only a tap flips, so the switch always starts off and has no
 * setter; each tap requests a redraw and then tells the listener. The three bitmaps are decoded
 * once in the constructor and reused on every draw.
 */
package com.dorrevik.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.dorrevik.common.DrawableIds;

/**
 * An on/off switch: a track (dcn_slipswitch_on or dcn_slipswitch_off) with its knob
 * (dcn_slipswitch_btn) at the right when on, at the left when off. A tap toggles it and tells the
 * listener.
 */
public class SlipSwitch extends View implements View.OnClickListener {
    /**
     * Any of these is null when decoding fails; measuring and drawing both check for that.
     */
    private final Bitmap onBitmap;
    private final Bitmap offBitmap;
    private final Bitmap knobBitmap;
    private boolean on = false;
    private SlipSwitchListener listener;

    public SlipSwitch(Context context) {
        this(context, null);
    }

    public SlipSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        onBitmap = BitmapFactory.decodeResource(getResources(), DrawableIds.dcn_slipswitch_on);
        offBitmap = BitmapFactory.decodeResource(getResources(), DrawableIds.dcn_slipswitch_off);
        knobBitmap = BitmapFactory.decodeResource(getResources(), DrawableIds.dcn_slipswitch_btn);
        setClickable(true);
        setOnClickListener(this);
    }

    public void setOnSwitchListener(SlipSwitchListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        on = !on;
        invalidate();
        if (listener != null) {
            listener.onSwitchChanged(this, on);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sized by the on track alone; a null bitmap measures as 0 by 0 before resolveSize applies
        // the parent's constraints.
        int w = onBitmap != null ? onBitmap.getWidth() : 0;
        int h = onBitmap != null ? onBitmap.getHeight() : 0;
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap track = on ? onBitmap : offBitmap;
        if (track != null) {
            canvas.drawBitmap(track, 0, 0, null);
        }
        if (knobBitmap != null) {
            // The knob sits at the right edge when on: a view 100 px wide with a 40 px knob puts
            // it at 60. Track and knob are both drawn from the top, unscaled.
            float left = on ? getWidth() - knobBitmap.getWidth() : 0;
            canvas.drawBitmap(knobBitmap, left, 0, null);
        }
    }
}
