/*
 * Plain data with public fields, filled in by whoever reports a user's message.
 */
package com.solrirel.game.doudizhu.model;

import com.solrirel.game.doudizhu.net.lobby.UserState;

/**
 * What a user says, shown as a bubble over the user's image: a text, or an emoji when emojiId is
 * not -1.
 */
public class UserImageState {
    public UserState user;
    public String message;
    /**
     * Because it is an int, emojiId starts at 0, not -1, so a text message needs -1 set
     * explicitly.
     */
    public int emojiId;
}
