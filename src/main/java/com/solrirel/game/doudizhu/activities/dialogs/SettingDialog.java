/*
 * Shows the settings panel from a Runnable posted by schedule(). It reads the "game" preferences
 * to draw the current gender choice, the two sound toggles and the speed slider. Each control gets
 * a listener holding the same SharedPreferences and the relevant image views, so a click updates
 * both the saved value and the picture while the panel stays open.
 */
package com.solrirel.game.doudizhu.activities.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.solrirel.game.doudizhu.activities.base.HelpDialog;
import com.solrirel.game.doudizhu.activities.game.GameHandler;
import com.xvfreetwo.landlords.R;

public class SettingDialog implements Runnable {

    private Context context;

    public SettingDialog(Context context) {
        this.context = context;
    }

    public void schedule() {
        GameHandler.getInstance().post(this);
    }

    @Override
    public void run() {
        Dialog dialog = new HelpDialog(context, R.style.ThemeDialogCustom);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.setting_panel);
        final SharedPreferences preferences = context.getSharedPreferences(
                "game", Context.MODE_PRIVATE);
        // sex
        ImageView maleCheckImg = (ImageView) dialog
                .findViewById(R.id.male_check);
        ImageView femaleCheckImg = (ImageView) dialog
                .findViewById(R.id.female_check);

        ImageView cardImg = (ImageView) dialog.findViewById(R.id.effect_check);
        ImageView musicImg = (ImageView) dialog.findViewById(R.id.music_check);

        // "sex" true means female and false means male, and a missing key defaults to male. The
        // four gender listeners write these same values.
        if (preferences.getBoolean("sex", false)) {
            femaleCheckImg.setBackgroundResource(R.drawable.check);
            maleCheckImg.setBackgroundResource(R.drawable.uncheck);
        } else {
            femaleCheckImg.setBackgroundResource(R.drawable.uncheck);
            maleCheckImg.setBackgroundResource(R.drawable.check);
        }
        // The checkbox image and its text label each get their own listener, and both apply the
        // same update, so tapping either one selects that gender.
        maleCheckImg.setOnClickListener(new SettingMaleCheckListener(this,
                maleCheckImg, femaleCheckImg, preferences));
        dialog.findViewById(R.id.male_text).setOnClickListener(
                new SettingMaleTextListener(this, maleCheckImg,
                        femaleCheckImg, preferences));
        dialog.findViewById(R.id.female_check).setOnClickListener(
                new SettingFemaleCheckListener(this, maleCheckImg,
                        femaleCheckImg, preferences));
        dialog.findViewById(R.id.female_text)
                .setOnClickListener(
                        new SettingFemaleTextListener(this, maleCheckImg,
                                femaleCheckImg, preferences));

        // A missing key counts as enabled, the same default the toggle listener reads, so the
        // drawn state and the first click agree.
        if (preferences.getBoolean("cardmusic", true)) {
            cardImg.setBackgroundResource(R.drawable.check);
        } else {
            cardImg.setBackgroundResource(R.drawable.uncheck);
        }
        dialog.findViewById(R.id.effect_check).setOnClickListener(
                new CardMusicToggleListener(this, preferences, cardImg));

        if (preferences.getBoolean("gamemusic", true)) {
            musicImg.setBackgroundResource(R.drawable.check);
        } else {
            musicImg.setBackgroundResource(R.drawable.uncheck);
        }
        dialog.findViewById(R.id.music_check).setOnClickListener(
                new GameMusicToggleListener(this, preferences, musicImg));
        SeekBar gameSpeedBar = (SeekBar) dialog
                .findViewById(R.id.game_speed_bar);
        // The slider runs opposite to the stored value. The default of 1500 shows progress 3500,
        // and a stored 4000 shows 1000. SpeedBarListener receives the same preferences.
        gameSpeedBar.setProgress(5000 - preferences.getInt("cardspeed", 1500));
        gameSpeedBar.setOnSeekBarChangeListener(new SpeedBarListener(this, preferences));
        dialog.show();
    }
}
