/*
 * Button listener for the speed-tool alert (message 4 in GameMessageHandler). Pressing it calls
 * exitGame on the GameCommon behind that handler.
 */
package com.zs108.GameCommon;

import android.content.DialogInterface;

final class CheatExitListener implements DialogInterface.OnClickListener {
	final GameMessageHandler owner;

	CheatExitListener(GameMessageHandler owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.owner.owner.exitGame();
	}
}
