/*
 * Selects female in the settings panel when the female text label is clicked. It applies the same
 * image swap and the same saved true as the female checkbox listener.
 */
package com.solrirel.game.doudizhu.activities.dialogs;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.xvfreetwo.landlords.R;

class SettingFemaleTextListener implements View.OnClickListener{

SettingFemaleTextListener (SettingDialog callingClass,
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
	// The two images are reassigned on each click, so the result does not depend on the previous
	// state. commit stores the value before returning.
	maleCheckImg.setBackgroundResource (R.drawable.uncheck);
	femaleCheckImg.setBackgroundResource (R.drawable.check);
	preferences.edit ().putBoolean ("sex", true).commit ();
}
final SettingDialog owner;
private final ImageView maleCheckImg;
private final ImageView femaleCheckImg;
private final SharedPreferences preferences;
}
