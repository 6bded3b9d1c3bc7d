/*
 * Click handler that flips the stored "choose_multi_info" flag and swaps the check view's
 * background to match the new value.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.content.SharedPreferences;
import android.view.View;

import com.solrirel.game.doudizhu.activities.PreferenceHelper;
import com.xvfreetwo.landlords.R;

class MultiInfoCheckListener implements View.OnClickListener {
    final ChooseGameScreen screen;
    private final View checkView;

    MultiInfoCheckListener(ChooseGameScreen screen, View view) {
        this.screen = screen;
        this.checkView = view;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences preferences = PreferenceHelper.getPreferences(this.screen.context);
        // A missing key reads as false, so the first click stores true and shows the check image.
        if (preferences.getBoolean("choose_multi_info", false)) {
            // commit() writes to storage synchronously before the image changes.
            preferences.edit().putBoolean("choose_multi_info", false).commit();
            checkView.setBackgroundResource(R.drawable.uncheck);
        } else {
            preferences.edit().putBoolean("choose_multi_info", true).commit();
            checkView.setBackgroundResource(R.drawable.check);
        }
    }
}
