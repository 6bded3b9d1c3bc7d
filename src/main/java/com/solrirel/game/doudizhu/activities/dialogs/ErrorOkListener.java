/*
 * Reuses WifiCancelListener's click, which only dismisses the dialog it was given.
 */
package com.solrirel.game.doudizhu.activities.dialogs;

import android.app.Dialog;

/**
 * Closes the error dialog, as WifiCancelListener closes the set-wifi dialog.
 */
class ErrorOkListener extends WifiCancelListener {

	ErrorOkListener(NetworkChooseDialog callingClass, Dialog dialog) {
		super(callingClass, dialog);
	}
}
