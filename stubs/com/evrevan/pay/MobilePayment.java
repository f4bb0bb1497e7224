package com.evrevan.pay;

import android.content.Context;
import android.os.Handler;

import com.zs108.net.Logger;

/**
 * Stand-in for the carrier-billing SDK (payment charged to the phone bill), an outside service we can't
 * have. Like every billing stand-in it answers unpaid: the payment's handler gets what 0 (failure).
 */
public final class MobilePayment {
	public MobilePayment(Context context, String price, String orderNumber, Handler handler, String userId) {
		Logger.log("MobilePayment stand-in: order " + orderNumber + " (" + price + ") for " + userId + " unpaid");
		handler.obtainMessage(0).sendToTarget();
	}
}
