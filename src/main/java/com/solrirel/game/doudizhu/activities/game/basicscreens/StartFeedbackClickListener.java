/*
 * Handler for the start screen's feedback button. A click does nothing beyond calling the
 * controller's shared button-click hook.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.view.View;

import com.solrirel.game.doudizhu.activities.game.GameController;

class StartFeedbackClickListener implements View.OnClickListener {
    private final GameController gameActions;
    final StartScreen screen;

    StartFeedbackClickListener(StartScreen screen, GameController gameActions) {
        this.screen = screen;
        this.gameActions = gameActions;
    }

    @Override
    public void onClick(View v) {
        gameActions.onButtonClick();
    }
}
