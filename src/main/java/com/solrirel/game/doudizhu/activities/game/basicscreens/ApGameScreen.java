/*
 * LinearLayout for the access-point screen; once its children are inflated, it wires the help
 * button to ApGameHelpListener with the shared GameController.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.solrirel.game.doudizhu.activities.game.GameController;
import com.xvfreetwo.landlords.R;

/**
 * Screen of the access-point game, with its help button.
 */
public class ApGameScreen extends LinearLayout {

    public ApGameScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        // Children exist only after inflation finishes, so findViewById runs here and not in the
        // constructor.
        super.onFinishInflate();
        findViewById(R.id.ap_game_help).setOnClickListener(new ApGameHelpListener(this, GameController.getInstance()));
    }
}
