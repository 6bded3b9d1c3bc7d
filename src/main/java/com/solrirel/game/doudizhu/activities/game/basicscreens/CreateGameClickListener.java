/*
 * Click handler that plays the button sound, then asks GameEventBus to have the lobby create a
 * table for the local user.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.view.View;

import com.solrirel.game.doudizhu.activities.game.GameController;
import com.solrirel.game.doudizhu.activities.game.GameEventBus;

/**
 * Create button: a new table of the player's.
 */
class CreateGameClickListener implements View.OnClickListener {
    private final GameEventBus eventBus;
    private final GameController gameActions;
    final MultiGameScreen screen;

    CreateGameClickListener(MultiGameScreen screen, GameEventBus eventBus, GameController gameActions) {
        this.screen = screen;
        this.eventBus = eventBus;
        this.gameActions = gameActions;
    }

    @Override
    public void onClick(View v) {
        gameActions.onButtonClick();
        // Works only after the lobby was entered, since it sends the local user's id.
        eventBus.createTable();
    }
}
