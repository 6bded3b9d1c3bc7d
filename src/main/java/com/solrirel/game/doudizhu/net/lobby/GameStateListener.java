/*
 * Each call hands over finished state objects, and the updater Runnables in basicscreens take
 * exactly these arguments; an implementation that touches views has to move the work onto the UI
 * thread.
 */
package com.solrirel.game.doudizhu.net.lobby;

import com.solrirel.game.doudizhu.model.TableState;
import com.solrirel.game.doudizhu.model.UserImageState;

/**
 * Receives the lobby's changes. The calls may come from any thread.
 */
public interface GameStateListener {
    void postUserStateChanged(UserState user);

    void postUserImageChanged(UserImageState userImageState);

    void postTableStateChanged(String serverId, TableState gameState, UserState[] users);
}
