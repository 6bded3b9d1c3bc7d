/*
 * Writes the seek bar's position to the preferences as a delay, on every change: progress 0 stores
 * 5000 and progress 1000 stores 4000, so moving the bar up stores a smaller number.
 */
package com.solrirel.game.doudizhu.activities.dialogs;

import android.content.SharedPreferences;
import android.widget.SeekBar;

/**
 * Commits "cardspeed" as 5000 - progress, the inverse of the read in SettingDialog.
 */
class SpeedBarListener implements SeekBar.OnSeekBarChangeListener {

	SpeedBarListener(SettingDialog callingClass, SharedPreferences preferences) {
		this.owner = callingClass;
		this.preferences = preferences;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// commit() writes synchronously on each progress step, whether or not the user made the
		// change.
		preferences.edit().putInt("cardspeed", 5000 - progress).commit();
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	final SettingDialog owner;
	private final SharedPreferences preferences;
}
