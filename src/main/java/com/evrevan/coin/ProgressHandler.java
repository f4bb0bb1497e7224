/*
 * Every message it receives, whatever its what, makes the owning CoinOrderFlow dismiss its
 * progress dialog.
 */
package com.evrevan.coin;

import android.os.Handler;
import android.os.Message;

final class ProgressHandler extends Handler {
	final CoinOrderFlow owner;

	ProgressHandler(CoinOrderFlow owner) {
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message msg) {
		this.owner.dismissProgress();
	}
}
