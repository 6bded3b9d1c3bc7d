/*
 * A GameStateObserver tied to one MultiGameScreen that reacts to a single mode transition and
 * ignores every other change.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import com.solrirel.game.doudizhu.activities.game.GameMode;
import com.solrirel.game.doudizhu.activities.game.GameStateObserver;

/**
 * Leaving the lobby for the choose-game screen empties it, so the next visit starts afresh.
 */
class MultiGameEventListener extends GameStateObserver {
    final MultiGameScreen screen;

    MultiGameEventListener(MultiGameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onModeChanged(GameMode mode, GameMode oldMode) {
        // Only the direct step from WIFI_MULTI_GAME to CHOOSE_GAME clears; going to PERSON_INFO
        // and back, for example, keeps the tables.
        if (oldMode == GameMode.WIFI_MULTI_GAME && mode == GameMode.CHOOSE_GAME) {
            this.screen.clearTables();
        }
    }
}
