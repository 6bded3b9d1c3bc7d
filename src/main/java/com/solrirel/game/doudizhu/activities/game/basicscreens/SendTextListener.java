/*
 * Click handler that sends the typed input as a text message, marked by emoji id -1.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.view.View;

class SendTextListener implements View.OnClickListener {
    final UserSendMessageView messageView;

    SendTextListener(UserSendMessageView messageView) {
        this.messageView = messageView;
    }

    @Override
    public void onClick(View view) {
        String message = this.messageView.messageInput.getText().toString();
        // Empty input does nothing: the controller is not notified and the popup stays open.
        if ((message == null) || (message.length() == 0))
            return;
        this.messageView.gameController.onButtonClick();
        this.messageView.popupController.dismiss();
        this.messageView.talkListener.onTalk(message, -1);
    }
}
