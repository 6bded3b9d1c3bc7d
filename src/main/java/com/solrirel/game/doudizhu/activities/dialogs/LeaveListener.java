/*
 * Click handler that tells the lobby, through GameEventBus, that the local user leaves the table,
 * then closes the end-of-game prompt.
 */
package com.solrirel.game.doudizhu.activities.dialogs;

import android.view.View;

import com.solrirel.game.doudizhu.activities.game.GameEventBus;

/**
 * Leaves the table whose game has ended, and closes the prompt.
 */
class LeaveListener implements View.OnClickListener {

	LeaveListener(GameEndExitDialog callingClass) {
		this.owner = callingClass;
	}

	@Override
	public void onClick(View v) {
		GameEventBus.getInstance().leaveTable();
		owner.dismiss();
	}

	final GameEndExitDialog owner;
}
