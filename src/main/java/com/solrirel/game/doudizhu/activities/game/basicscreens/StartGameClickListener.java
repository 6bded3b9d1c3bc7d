/*
 * Handler for the start screen's app button. It opens GameActivity from the screen's context,
 * calls the button-click hook and then hides the app red dot.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.solrirel.game.doudizhu.activities.game.GameActivity;
import com.solrirel.game.doudizhu.activities.game.GameController;
import com.xvfreetwo.landlords.R;

class StartGameClickListener implements View.OnClickListener {
    private final GameController gameActions;
    final StartScreen screen;

    StartGameClickListener(StartScreen screen, GameController gameActions) {
        this.screen = screen;
        this.gameActions = gameActions;
    }

    @Override
    public void onClick(View v) {
        Context context = screen.context;
        Intent intent = new Intent(context, GameActivity.class);
        context.startActivity(intent);
        gameActions.onButtonClick();
        ImageView reddotImage = (ImageView) screen.findViewById(R.id.app_red_dot);
        // INVISIBLE keeps the dot's space in the layout, so the views around it do not shift.
        reddotImage.setVisibility(View.INVISIBLE);
    }
}
