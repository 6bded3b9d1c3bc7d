/*
 * Observer that makes the activity show the screen of each new mode and ignores the old one.
 */
package com.solrirel.game.doudizhu.activities.game;

class ScreenModeListener extends GameStateObserver {
    final StartActivity activity;

    ScreenModeListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onModeChanged(GameMode mode, GameMode oldMode) {
        this.activity.showScreen(mode);
    }
}
