package com.solrirel.game.doudizhu.activities.game.basicscreens;

import com.solrirel.game.doudizhu.activities.game.GameMode;
import com.solrirel.game.doudizhu.activities.game.GameStateObserver;

class GameStateBubbleListener extends GameStateObserver {
    final TalkBubbleManager manager;

    GameStateBubbleListener(TalkBubbleManager manager) {
        this.manager = manager;
    }

    @Override
    public void onModeChanged(GameMode mode, GameMode oldMode) {
        // When the new mode is WIFI_MULTI_GAME, every bubble is closed and forgotten. Other
        // modes leave the bubbles in place.
        if (mode == GameMode.WIFI_MULTI_GAME) {
            this.manager.dismissAll();
        }
    }
}
