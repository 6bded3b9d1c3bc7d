/*
 * Handles a tap on the player's picture by calling onButtonClick and then starting the screen's
 * imageCropper.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.view.View;

import com.solrirel.game.doudizhu.activities.game.GameController;
import com.solrirel.game.doudizhu.activities.game.StartActivity;

/**
 * Tap on the player's picture: asks the system for a new one.
 */
class UserIconClickListener implements View.OnClickListener {
    final PersonInfoScreen screen;
    private final GameController game;
    private final StartActivity activity;

    UserIconClickListener(PersonInfoScreen screen, GameController game, StartActivity activity) {
        this.screen = screen;
        this.game = game;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.game.onButtonClick();
        // Passes the StartActivity to the imageCropper; this listener neither waits for the picked
        // image nor receives it.
        this.screen.imageCropper.pickImage(this.activity);
    }
}
