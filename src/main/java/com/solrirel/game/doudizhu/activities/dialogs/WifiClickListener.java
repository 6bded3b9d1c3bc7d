/*
 * Click handler that plays the button sound, dismisses the owner's popup, then has the owner check
 * Wi-Fi and start the Wi-Fi game.
 */
package com.solrirel.game.doudizhu.activities.dialogs;

import android.view.View;

/**
 * Tap on the Wi-Fi image of the network popup: closes the popup and starts that game.
 */
class WifiClickListener implements View.OnClickListener {

	WifiClickListener(NetworkChooseDialog callingClass) {
		this.owner = callingClass;
	}

	@Override
	public void onClick(View v) {
		owner.gameController.onButtonClick();
		owner.dialog.dismiss();
		owner.checkWifiAndStart();
	}

	final NetworkChooseDialog owner;
}
