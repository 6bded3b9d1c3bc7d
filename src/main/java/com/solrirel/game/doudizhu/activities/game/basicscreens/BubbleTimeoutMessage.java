/*
 * Pairs a user key with the bubble shown for it, for the delayed timeout check.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

class BubbleTimeoutMessage {
    String key;
    TalkBubblePopup bubble;
    final TalkBubbleManager manager;

    BubbleTimeoutMessage(TalkBubbleManager manager) {
        this.manager = manager;
    }
}
