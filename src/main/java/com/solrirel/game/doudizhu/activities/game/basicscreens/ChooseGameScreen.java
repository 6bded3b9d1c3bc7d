/*
 * LinearLayout for the choose-game screen. The constructor makes one network popup for the screen.
 * After inflation, the multi-play button gets a listener with the shared GameController, and the
 * check view gets its image from the preference and a listener that flips it.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.solrirel.game.doudizhu.activities.PreferenceHelper;
import com.solrirel.game.doudizhu.activities.dialogs.NetworkChooseDialog;
import com.solrirel.game.doudizhu.activities.game.GameController;
import com.xvfreetwo.landlords.R;

/**
 * Choose-game screen: the multi-play button opens the network popup under it, and the check shows
 * and flips "choose_multi_info".
 */
public class ChooseGameScreen extends LinearLayout {
    Context context;
    NetworkChooseDialog networkChooseDialog;

    public ChooseGameScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Made once in the constructor and reused for every tap on the multi-play button.
        networkChooseDialog = new NetworkChooseDialog(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Wired in onFinishInflate because the child views exist only once inflation ends.
        findViewById(R.id.choose_game_btn_multi_play).setOnClickListener(
                new MultiPlayClickListener(this, GameController.getInstance()));
        View checkView = findViewById(R.id.btn_check);
        // A missing preference counts as false, so the check starts unchecked.
        checkView.setBackgroundResource(PreferenceHelper.getPreferences(context).getBoolean("choose_multi_info", false)
                ? R.drawable.check : R.drawable.uncheck);
        checkView.setOnClickListener(new MultiInfoCheckListener(this, checkView));
    }
}
