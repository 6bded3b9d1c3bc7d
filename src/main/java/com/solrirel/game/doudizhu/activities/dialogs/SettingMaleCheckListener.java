/*
 * Selects male in the settings panel when the male checkbox is clicked. It checks the male image,
 * unchecks the female one and saves "sex" as false.
 */
package com.solrirel.game.doudizhu.activities.dialogs;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.xvfreetwo.landlords.R;

class SettingMaleCheckListener implements View.OnClickListener{

SettingMaleCheckListener (SettingDialog callingClass,
											ImageView maleCheckImg, ImageView femaleCheckImg,
											SharedPreferences preferences)
{
	this.owner = callingClass;
	this.maleCheckImg = maleCheckImg;
	this.femaleCheckImg = femaleCheckImg;
	this.preferences = preferences;
}
@Override
public void onClick (View v)
{
	// Writing false matches the default SettingDialog assumes when the key is missing. commit
	// writes synchronously before onClick returns.
	maleCheckImg.setBackgroundResource (R.drawable.check);
	femaleCheckImg.setBackgroundResource (R.drawable.uncheck);
	preferences.edit ().putBoolean ("sex", false).commit ();
}
final SettingDialog owner;
private final ImageView maleCheckImg;
private final ImageView femaleCheckImg;
private final SharedPreferences preferences;
}
