/*
 * Click handler that plays the button sound, dismisses the owner's popup and starts the
 * access-point game through the owner.
 */
package com.solrirel.game.doudizhu.activities.dialogs;

import android.view.View;

/**
 * Tap on the access-point image of the network popup: closes the popup and starts that game.
 */
class ApClickListener implements View.OnClickListener {

	ApClickListener(NetworkChooseDialog callingClass) {
		this.owner = callingClass;
	}

	@Override
	public void onClick(View v) {
		owner.gameController.onButtonClick();
		owner.dialog.dismiss();
		owner.startAccessPoint();
	}

	final NetworkChooseDialog owner;
}
