/*
 * Public fields with no checks: userId, name and image start null, and online starts false.
 */
package com.solrirel.game.doudizhu.net.lobby;

import android.graphics.Bitmap;

/**
 * A user of the lobby: id, name, picture and whether the user is online.
 */
public class UserState {
    public String userId;
    public String name;
    public Bitmap image;
    public boolean online;
}
