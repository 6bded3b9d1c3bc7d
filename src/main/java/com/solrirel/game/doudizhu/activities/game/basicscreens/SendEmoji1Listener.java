/*
 * Click handler for emoji button 1: notifies the game controller, closes the message popup, then
 * sends emoji id 1 with empty text through the talk listener.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.view.View;

class SendEmoji1Listener implements View.OnClickListener {
    final UserSendMessageView messageView;

    SendEmoji1Listener(UserSendMessageView messageView) {
        this.messageView = messageView;
    }

    @Override
    public void onClick(View view) {
        this.messageView.gameController.onButtonClick();
        this.messageView.popupController.dismiss();
        this.messageView.talkListener.onTalk("", 1);
    }
}
