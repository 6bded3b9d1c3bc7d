/*
 * Handles the exit button by calling onButtonClick and then switching the game's mode.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.view.View;

import com.solrirel.game.doudizhu.activities.game.GameController;
import com.solrirel.game.doudizhu.activities.game.GameMode;

/**
 * Exit of the person info screen: back to the lobby.
 */
class PersonInfoExitListener implements View.OnClickListener {
    final PersonInfoScreen screen;
    private final GameController game;

    PersonInfoExitListener(PersonInfoScreen screen, GameController game) {
        this.screen = screen;
        this.game = game;
    }

    @Override
    public void onClick(View view) {
        this.game.onButtonClick();
        // Leaving PERSON_INFO this way is what makes PersonInfoEventListener save the name; the
        // tables stay, since the new mode is not CHOOSE_GAME.
        this.game.setMode(GameMode.WIFI_MULTI_GAME);
    }
}
