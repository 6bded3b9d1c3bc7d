/*
 * Handles the talk button by calling onButtonClick and then opening the screen's sendMessagePopup.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.view.View;

import com.solrirel.game.doudizhu.activities.game.GameController;

/**
 * Talk button: opens the chat popup.
 */
class UserTalkClickListener implements View.OnClickListener {
    private final GameController gameActions;
    final MultiGameScreen screen;

    UserTalkClickListener(MultiGameScreen screen, GameController gameActions) {
        this.screen = screen;
        this.gameActions = gameActions;
    }

    @Override
    public void onClick(View v) {
        gameActions.onButtonClick();
        // Anchors the popup at the tapped view and gives it the screen's talkMessageListener, both
        // for sending and for the message list.
        screen.sendMessagePopup.showAt(v, screen.talkMessageListener);
    }
}
