/*
 * Flips the saved "gamemusic" flag on each click and swaps the checkbox image to match, so the
 * picture drawn by SettingDialog follows the stored value.
 */
package com.solrirel.game.doudizhu.activities.dialogs;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.xvfreetwo.landlords.R;

class GameMusicToggleListener implements View.OnClickListener {

	
	GameMusicToggleListener(SettingDialog callingClass,
			SharedPreferences preferences, ImageView checkImg) {
		this.owner = callingClass;
		this.preferences = preferences;
		this.checkImg = checkImg;
	}

	@Override
	public void onClick(View v) {
		// A missing key counts as true, matching SettingDialog's default, so a first click stores
		// false and shows the unchecked image.
		if (preferences.getBoolean("gamemusic", true)) {
			checkImg.setBackgroundResource(R.drawable.uncheck);
			preferences.edit().putBoolean("gamemusic", false).commit();
		} else {
			checkImg.setBackgroundResource(R.drawable.check);
			preferences.edit().putBoolean("gamemusic", true).commit();
		}
	}

	final SettingDialog owner;
	
	private final SharedPreferences preferences;
	private final ImageView checkImg;
}
