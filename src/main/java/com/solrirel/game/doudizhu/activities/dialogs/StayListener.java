/*
 * Click handler that only closes the owning end-of-game prompt; it sends nothing to the lobby.
 */
package com.solrirel.game.doudizhu.activities.dialogs;

import android.view.View;

/**
 * Stays at the table whose game has ended, and closes the prompt.
 */
class StayListener implements View.OnClickListener {

	StayListener(GameEndExitDialog callingClass) {
		this.owner = callingClass;
	}

	@Override
	public void onClick(View v) {
		owner.dismiss();
	}

	final GameEndExitDialog owner;
}
