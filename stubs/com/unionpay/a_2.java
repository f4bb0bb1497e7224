package com.unionpay;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the card payment plugin's starter (obfuscated name kept as called:
 * {@code com.unionpay.a_2.a(activity, PayActivity.class, tn, mode)}). It starts the given plugin
 * activity for a result (request code 10) with the transaction number and mode.
 */
public final class a_2 {
    public static final int REQUEST_CODE = 10;

    private a_2() {
    }

    public static int a(Activity activity, Class payActivity, String tn, String mode) {
        Intent intent = new Intent(activity, payActivity);
        intent.putExtra("tn", tn);
        intent.putExtra("mode", mode);
        activity.startActivityForResult(intent, REQUEST_CODE);
        return 0;
    }
}
