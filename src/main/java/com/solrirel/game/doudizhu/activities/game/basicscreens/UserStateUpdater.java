/*
 * A Runnable that stores one postUserStateChanged argument and passes it to
 * MultiGameScreen.onUserStateChanged when run.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import com.solrirel.game.doudizhu.net.lobby.UserState;

class UserStateUpdater implements Runnable {
    final MultiGameScreen screen;
    private final UserState user;

    UserStateUpdater(MultiGameScreen screen, UserState user) {
        this.screen = screen;
        this.user = user;
    }

    @Override
    public void run() {
        this.screen.onUserStateChanged(user);
    }
}
