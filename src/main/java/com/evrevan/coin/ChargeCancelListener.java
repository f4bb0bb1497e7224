/*
 * When its dialog button is pressed, sets the owning CoinOrderFlow's timeoutMillis to zero; which
 * button was pressed is not checked.
 */
package com.evrevan.coin;

import android.content.DialogInterface;

/** Ends the polling as a failure (isPolling stays set, so the poller reports what 0). */
final class ChargeCancelListener implements DialogInterface.OnClickListener {
	final CoinOrderFlow owner;

	ChargeCancelListener(CoinOrderFlow owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.owner.timeoutMillis = 0L;
	}
}
