/*
 * Click handler for emoji button 3: notifies the game controller, closes the message popup, then
 * sends emoji id 3 with empty text through the talk listener.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.view.View;

class SendEmoji3Listener implements View.OnClickListener {
    final UserSendMessageView messageView;

    SendEmoji3Listener(UserSendMessageView messageView) {
        this.messageView = messageView;
    }

    @Override
    public void onClick(View view) {
        this.messageView.gameController.onButtonClick();
        this.messageView.popupController.dismiss();
        this.messageView.talkListener.onTalk("", 3);
    }
}
