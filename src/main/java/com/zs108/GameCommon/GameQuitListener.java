/*
 * Confirm button of the back-key dialog. Pressing it calls exitGame, which sends "quit", waits one
 * second and ends the process.
 */
package com.zs108.GameCommon;

import android.content.DialogInterface;

final class GameQuitListener implements DialogInterface.OnClickListener {
	final GameCommon owner;

	GameQuitListener(GameCommon owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.owner.exitGame();
	}
}
