/*
 * Marks male as chosen when the male text label is clicked, with the same effect as the male
 * checkbox listener.
 */
package com.solrirel.game.doudizhu.activities.dialogs;

import android.view.View;
import android.widget.ImageView;

import com.xvfreetwo.landlords.R;

class SexMaleTextListener implements View.OnClickListener {

	SexMaleTextListener(SexDialog callingClass,
			ImageView maleCheckImg, ImageView femaleCheckImg) {
		this.owner = callingClass;
		this.maleCheckImg = maleCheckImg;
		this.femaleCheckImg = femaleCheckImg;
	}

	@Override
	public void onClick(View v) {
		maleCheckImg.setBackgroundResource(R.drawable.check);
		femaleCheckImg.setBackgroundResource(R.drawable.uncheck);
		// Saves false, the male value, through the owner's preferences. commit writes before
		// onClick returns.
		owner.preferences.edit().putBoolean("sex", false).commit();
	}

	final SexDialog owner;
	private final ImageView maleCheckImg;
	private final ImageView femaleCheckImg;
}
