/*
 * Confirm button of the message-2 quit dialog. It reaches GameCommon through the handler's owner
 * and calls exitGame.
 */
package com.zs108.GameCommon;

import android.content.DialogInterface;

final class HandlerQuitListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.owner.owner.exitGame();
	}

	final GameMessageHandler owner;

	HandlerQuitListener(GameMessageHandler owner) {
		this.owner = owner;
	}
}
