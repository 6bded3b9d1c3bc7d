/*
 * Click handler that dismisses the dialog first, then has the exit dialog's GameController stop
 * any multiplayer game and finish the activity.
 */
package com.solrirel.game.doudizhu.activities.dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the exit dialog and leaves the game.
 */
class ExitOkListener implements View.OnClickListener {

	ExitOkListener(ExitGameDialog callingClass, Dialog dialog) {
		this.owner = callingClass;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		owner.gameController.exitGame();
	}

	final ExitGameDialog owner;
	private final Dialog dialog;
}
