/*
 * Any click on its dialog button makes the owning CoinOrderFlow show its progress dialog with a
 * please-wait text about the charge result.
 */
package com.evrevan.coin;

import android.content.DialogInterface;

final class ChargeConfirmListener implements DialogInterface.OnClickListener {
	final CoinOrderFlow owner;

	ChargeConfirmListener(CoinOrderFlow owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.owner.showProgress("正在等待扣费结果,请稍候...");
	}
}
