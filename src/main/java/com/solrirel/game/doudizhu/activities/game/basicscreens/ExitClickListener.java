/*
 * Click handler that plays the button sound, leaves the lobby and clears the Wi-Fi game state,
 * then switches to the choose-game screen.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.view.View;

import com.solrirel.game.doudizhu.activities.game.GameController;
import com.solrirel.game.doudizhu.activities.game.GameEventBus;
import com.solrirel.game.doudizhu.activities.game.GameMode;

/**
 * Exit button: leaves the lobby, back to the choose-game screen.
 */
class ExitClickListener implements View.OnClickListener {
    private final GameEventBus eventBus;
    private final GameController gameActions;
    final MultiGameScreen screen;

    ExitClickListener(MultiGameScreen screen, GameEventBus eventBus, GameController gameActions) {
        this.screen = screen;
        this.eventBus = eventBus;
        this.gameActions = gameActions;
    }

    @Override
    public void onClick(View v) {
        gameActions.onButtonClick();
        // Stops only the Wi-Fi game: the local user, chat lines, seat and gameMode are all cleared
        // before the mode changes.
        eventBus.stopWifiGame();
        gameActions.setMode(GameMode.CHOOSE_GAME);
    }
}
