/*
 * Handles the multi-play button by calling the game's onButtonClick and then placing the screen's
 * networkChooseDialog from the button's position and size.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.view.View;

import com.solrirel.game.doudizhu.activities.game.GameController;

/**
 * Multi-play button: opens the network popup centred under the button, as wide as it.
 */
class MultiPlayClickListener implements View.OnClickListener {
    final ChooseGameScreen screen;
    private final GameController game;

    MultiPlayClickListener(ChooseGameScreen screen, GameController game) {
        this.screen = screen;
        this.game = game;
    }

    @Override
    public void onClick(View view) {
        this.game.onButtonClick();
        int[] location = new int[2];
        // Window coordinates of the button's top-left corner. Example: a button at x=100, y=50,
        // 200 wide and 60 tall gives showAt(200, 200, 110), the centre of its bottom edge.
        view.getLocationInWindow(location);
        this.screen.networkChooseDialog.showAt(view.getWidth(), location[0] + view.getWidth() / 2,
                location[1] + view.getHeight());
    }
}
