/*
 * Marks female as chosen when the female checkbox is clicked. It updates both images and saves
 * "sex" as true through the owning SexDialog's preferences.
 */
package com.solrirel.game.doudizhu.activities.dialogs;

import android.view.View;
import android.widget.ImageView;

import com.xvfreetwo.landlords.R;

class SexFemaleCheckListener implements View.OnClickListener {

	SexFemaleCheckListener(SexDialog callingClass,
			ImageView maleCheckImg, ImageView femaleCheckImg) {
		this.owner = callingClass;
		this.maleCheckImg = maleCheckImg;
		this.femaleCheckImg = femaleCheckImg;
	}

	@Override
	public void onClick(View v) {
		maleCheckImg.setBackgroundResource(R.drawable.uncheck);
		femaleCheckImg.setBackgroundResource(R.drawable.check);
		// The owner reference is how this listener reaches the shared preferences. commit writes
		// before onClick returns.
		owner.preferences.edit().putBoolean("sex", true).commit();
	}

	final SexDialog owner;
	private final ImageView maleCheckImg;
	private final ImageView femaleCheckImg;
}
