/*
 * A Runnable that stores the argument of one postUserImageChanged call and passes it to
 * MultiGameScreen.updateUserImage when run.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import com.solrirel.game.doudizhu.model.UserImageState;

class UserImageUpdater implements Runnable {
    final MultiGameScreen screen;
    private final UserImageState userImageState;

    UserImageUpdater(MultiGameScreen screen, UserImageState userImageState) {
        this.screen = screen;
        this.userImageState = userImageState;
    }

    @Override
    public void run() {
        this.screen.updateUserImage(userImageState);
    }
}
