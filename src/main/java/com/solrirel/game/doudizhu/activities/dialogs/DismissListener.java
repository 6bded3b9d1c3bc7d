/*
 * On dismiss it clears the owner's dialog field, but only while that field still points at the
 * dialog that closed.
 */
package com.solrirel.game.doudizhu.activities.dialogs;

import android.content.DialogInterface;

/**
 * Forgets the closed popup, unless a newer one has taken its place meanwhile.
 */
class DismissListener implements DialogInterface.OnDismissListener {

	DismissListener(NetworkChooseDialog callingClass) {
		this.owner = callingClass;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// A reference comparison, so a newer popup stored in the field is kept.
		if (owner.dialog == dialog) {
			owner.dialog = null;
		}
	}

	final NetworkChooseDialog owner;
}
