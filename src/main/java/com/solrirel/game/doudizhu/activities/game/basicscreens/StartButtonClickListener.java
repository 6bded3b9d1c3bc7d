/*
 * Handles the start button: the button feedback runs first, then the game moves to the choose-game
 * mode, and the screens react to that mode change rather than to this listener.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.view.View;

import com.solrirel.game.doudizhu.activities.game.GameController;
import com.solrirel.game.doudizhu.activities.game.GameEventBus;
import com.solrirel.game.doudizhu.activities.game.GameMode;

/**
 * Start button: on to the choose-game screen.
 */
class StartButtonClickListener implements View.OnClickListener {
    private final GameEventBus eventBus;
    private final GameController gameActions;
    final StartScreen screen;

    StartButtonClickListener(StartScreen screen, GameEventBus eventBus, GameController gameActions) {
        this.screen = screen;
        this.eventBus = eventBus;
        this.gameActions = gameActions;
    }

    @Override
    public void onClick(View v) {
        gameActions.onButtonClick();
        // As StartFlowTest checks, this mode change hides the start screen and shows the
        // choose-game screen.
        gameActions.setMode(GameMode.CHOOSE_GAME);
    }
}
