/*
 * Flips the saved "cardmusic" flag on each click and swaps the checkbox image to match, so the
 * picture drawn by SettingDialog follows the stored value.
 */
package com.solrirel.game.doudizhu.activities.dialogs;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.xvfreetwo.landlords.R;

class CardMusicToggleListener implements View.OnClickListener {

	CardMusicToggleListener(SettingDialog callingClass,
			SharedPreferences preferences, ImageView checkImg) {
		this.owner = callingClass;
		this.preferences = preferences;
		this.checkImg = checkImg;
	}

	@Override
	public void onClick(View v) {
		// A missing key reads as true, the same default SettingDialog uses when drawing the box. A
		// first click therefore stores false and shows the unchecked image.
		if (preferences.getBoolean("cardmusic", true)) {
			checkImg.setBackgroundResource(R.drawable.uncheck);
			preferences.edit().putBoolean("cardmusic", false).commit();
		} else {
			checkImg.setBackgroundResource(R.drawable.check);
			preferences.edit().putBoolean("cardmusic", true).commit();
		}
	}

	final SettingDialog owner;
	private final SharedPreferences preferences;
	private final ImageView checkImg;
}
