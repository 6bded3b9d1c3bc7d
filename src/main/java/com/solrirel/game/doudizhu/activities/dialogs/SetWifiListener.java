/*
 * Click handler that dismisses the dialog it was given, then has the network popup open the
 * system's Wi-Fi settings.
 */
package com.solrirel.game.doudizhu.activities.dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the set-wifi dialog and opens the system's Wi-Fi settings.
 */
class SetWifiListener implements View.OnClickListener {

	SetWifiListener(NetworkChooseDialog callingClass, Dialog dialog) {
		this.owner = callingClass;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		owner.openWifiSettings();
	}

	final NetworkChooseDialog owner;
	private final Dialog dialog;
}
