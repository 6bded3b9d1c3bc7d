/*
 * Click handler that dismisses the dialog it was built with and does nothing else.
 */
package com.solrirel.game.doudizhu.activities.dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the exit dialog; the game goes on.
 */
class ExitCancelListener implements View.OnClickListener {

	ExitCancelListener(ExitGameDialog callingClass, Dialog dialog) {
		this.owner = callingClass;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

	final ExitGameDialog owner;
	private final Dialog dialog;
}
