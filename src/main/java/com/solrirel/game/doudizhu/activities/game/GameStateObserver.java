/*
 * Base for the callbacks that GameEventBus calls on every mode change.
 */
package com.solrirel.game.doudizhu.activities.game;

/**
 * Told of every change of the game's mode, with the new mode first.
 */
public abstract class GameStateObserver {
    public abstract void onModeChanged(GameMode mode, GameMode oldMode);
}
