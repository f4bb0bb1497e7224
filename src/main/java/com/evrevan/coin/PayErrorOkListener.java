/*
 * Button listener for CoinOrderFlow's failed-order alert. onClick is empty, so pressing it only
 * closes the dialog.
 */
package com.evrevan.coin;

import android.content.DialogInterface;

final class PayErrorOkListener implements DialogInterface.OnClickListener {
	final CoinOrderFlow owner;

	PayErrorOkListener(CoinOrderFlow owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
