/*
 * Adds nothing to WifiClickListener, so the holder and the image act alike.
 */
package com.solrirel.game.doudizhu.activities.dialogs;

/**
 * Tap on the Wi-Fi holder of the network popup: the same as a tap on its image.
 */
class WifiHolderClickListener extends WifiClickListener {

	WifiHolderClickListener(NetworkChooseDialog callingClass) {
		super(callingClass);
	}
}
