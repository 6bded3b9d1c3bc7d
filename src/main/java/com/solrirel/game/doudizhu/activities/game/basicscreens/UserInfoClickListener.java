/*
 * Handles the user-info button: the button feedback runs first, then the mode changes, and the
 * person info screen fills itself in on that change.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.view.View;

import com.solrirel.game.doudizhu.activities.game.GameController;
import com.solrirel.game.doudizhu.activities.game.GameEventBus;
import com.solrirel.game.doudizhu.activities.game.GameMode;

/**
 * User-info button: on to the person info screen.
 */
class UserInfoClickListener implements View.OnClickListener {
    private final GameEventBus eventBus;
    private final GameController gameActions;
    final MultiGameScreen screen;

    UserInfoClickListener(MultiGameScreen screen, GameEventBus eventBus, GameController gameActions) {
        this.screen = screen;
        this.eventBus = eventBus;
        this.gameActions = gameActions;
    }

    @Override
    public void onClick(View v) {
        gameActions.onButtonClick();
        // Switching to PERSON_INFO is what fills the screen, because PersonInfoEventListener
        // refreshes whenever that mode is entered.
        gameActions.setMode(GameMode.PERSON_INFO);
    }
}
