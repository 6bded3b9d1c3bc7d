/*
 * The chat popup gets one implementation, screen.talkMessageListener, and uses it both to send and
 * to read back.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import java.util.List;

/**
 * Sends what the player says, and gives the chat list that the popup shows.
 */
public interface TalkListener {
    void onTalk(String message, int emojiId);

    List<ChatMessage> getMessages();
}
