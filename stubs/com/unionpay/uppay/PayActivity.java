package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the card payment plugin's activity (com.unionpay.uppay.PayActivity). It is started with
 * the transaction number (extra "tn") and mode; no card service is reachable here, so it finishes at
 * once with the plugin's "pay_result" = "fail" (unpaid).
 */
public final class PayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The real plugin shows its payment screen before it returns any result.
        Intent data = new Intent();
        data.putExtra("pay_result", "fail");
        setResult(RESULT_OK, data);
        finish();
    }
}
