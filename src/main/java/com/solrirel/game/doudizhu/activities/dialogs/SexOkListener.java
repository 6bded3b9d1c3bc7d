/*
 * Click handler that only dismisses the dialog it was built with; it writes no preference itself.
 */
package com.solrirel.game.doudizhu.activities.dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the sex dialog; each tap on an option has already been committed.
 */
class SexOkListener implements View.OnClickListener {

	SexOkListener(SexDialog callingClass, Dialog dialog) {
		this.owner = callingClass;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

	final SexDialog owner;
	private final Dialog dialog;
}
