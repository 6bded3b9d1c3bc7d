/*
 * Handler for the start screen's shopping button. It calls the controller's button-click hook,
 * then StartScreen.onShoppingClick, which hides the red dot and shows a toast.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.view.View;

import com.solrirel.game.doudizhu.activities.game.GameController;

class ShoppingClickListener implements View.OnClickListener {
    private final GameController gameActions;
    final StartScreen screen;

    ShoppingClickListener(StartScreen screen, GameController gameActions) {
        this.screen = screen;
        this.gameActions = gameActions;
    }

    @Override
    public void onClick(View v) {
        gameActions.onButtonClick();
        screen.onShoppingClick();
    }
}
