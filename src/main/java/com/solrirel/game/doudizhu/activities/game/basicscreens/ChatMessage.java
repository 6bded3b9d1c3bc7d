/*
 * Plain record of one chat line, filled in by GameEventBus from each lobby image change.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.graphics.Bitmap;

/**
 * One line of the chat list. emojiId is -1 for a text message.
 */
public class ChatMessage {
    public boolean isMine;
    public String userName;
    public String messageText;
    public int emojiId;
    public Bitmap userImage;
}
