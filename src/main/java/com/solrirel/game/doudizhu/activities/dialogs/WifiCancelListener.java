/*
 * Click handler that only dismisses the dialog it was built with; ErrorOkListener inherits this
 * behavior.
 */
package com.solrirel.game.doudizhu.activities.dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the set-wifi dialog.
 */
class WifiCancelListener implements View.OnClickListener {

	WifiCancelListener(NetworkChooseDialog callingClass, Dialog dialog) {
		this.owner = callingClass;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

	final NetworkChooseDialog owner;
	private final Dialog dialog;
}
