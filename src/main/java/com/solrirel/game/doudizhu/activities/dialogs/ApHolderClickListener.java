/*
 * Adds nothing to ApClickListener, so the holder and the image act alike.
 */
package com.solrirel.game.doudizhu.activities.dialogs;

/**
 * Tap on the access-point holder of the network popup: the same as a tap on its image.
 */
class ApHolderClickListener extends ApClickListener {

	ApHolderClickListener(NetworkChooseDialog callingClass) {
		super(callingClass);
	}
}
