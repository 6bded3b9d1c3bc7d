/*
 * Handler that closes a talk bubble when the manager's delayed timeout message arrives.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class BubbleTimeoutHandler extends Handler {
    final TalkBubbleManager manager;

    BubbleTimeoutHandler(TalkBubbleManager manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message message) {
        // Only what 1 carries a BubbleTimeoutMessage; other codes are ignored.
        if (message.what == 1) {
            BubbleTimeoutMessage timeoutMessage = (BubbleTimeoutMessage) message.obj;
            TalkBubblePopup bubble = this.manager.bubbles.get(timeoutMessage.key);
            // Skipped when the key now maps to a newer bubble or to nothing, since null never
            // equals the stored bubble.
            if (bubble == timeoutMessage.bubble) {
                bubble.dismiss();
                this.manager.bubbles.remove(timeoutMessage.key);
            }
        }
    }
}
