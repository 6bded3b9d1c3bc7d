/*
 * A Runnable that stores the arguments of one GameStateListener.postTableStateChanged call and
 * passes them to MultiGameScreen.onTableStateChanged on whichever thread runs it.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import com.solrirel.game.doudizhu.model.TableState;
import com.solrirel.game.doudizhu.net.lobby.UserState;

class TableStateUpdater implements Runnable {
    final MultiGameScreen screen;
    private final String serverId;
    private final TableState gameState;
    /**
     * The array reference is stored as given, not copied.
     */
    private final UserState[] users;

    TableStateUpdater(MultiGameScreen screen, String serverId, TableState gameState, UserState[] users) {
        this.screen = screen;
        this.serverId = serverId;
        this.gameState = gameState;
        this.users = users;
    }

    @Override
    public void run() {
        this.screen.onTableStateChanged(serverId, gameState, users);
    }
}
