/*
 * A GameStateObserver for one PersonInfoScreen that reacts both to entering and to leaving
 * PERSON_INFO.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import com.solrirel.game.doudizhu.activities.game.GameMode;
import com.solrirel.game.doudizhu.activities.game.GameStateObserver;

/**
 * Fills the person info screen when it shows, and saves the name when it is left.
 */
class PersonInfoEventListener extends GameStateObserver {
    final PersonInfoScreen screen;

    PersonInfoEventListener(PersonInfoScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onModeChanged(GameMode mode, GameMode oldMode) {
        // Entering is checked first, so a change into PERSON_INFO always refreshes and never
        // saves.
        if (mode == GameMode.PERSON_INFO) {
            this.screen.refreshInfo();
        } else if (oldMode == GameMode.PERSON_INFO) {
            this.screen.saveAndRelease();
        }
    }
}
