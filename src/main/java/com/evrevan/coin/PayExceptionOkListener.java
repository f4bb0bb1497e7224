/*
 * Button listener for the alert shown when onOrderNumberReceived throws. onClick is empty, so the
 * dialog just closes.
 */
package com.evrevan.coin;

import android.content.DialogInterface;

final class PayExceptionOkListener implements DialogInterface.OnClickListener {
	final CoinOrderFlow owner;

	PayExceptionOkListener(CoinOrderFlow owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
