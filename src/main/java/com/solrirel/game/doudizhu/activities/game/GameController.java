/*
 * Singleton holding the current GameMode. setMode stores the new mode and passes both the new and
 * the old one to GameEventBus, which tells the observers and may enter the lobby. It also owns a
 * one-stream SoundPool for the button sound, which initSound must load before onButtonClick can
 * play it. Turning Wi-Fi on and leaving the game both go through GameEventBus.
 */
package com.solrirel.game.doudizhu.activities.game;

import android.media.AudioManager;
import android.media.SoundPool;

import com.solrirel.game.doudizhu.activities.PreferenceHelper;
import com.xvfreetwo.landlords.R;

/**
 * Owns the current GameMode and plays the button sound. Each mode change is told to every
 * GameStateObserver that GameEventBus keeps.
 */
public class GameController {
    private static final GameController instance = new GameController();
    private GameMode mode = GameMode.START;
    SoundPool soundPool;
    private int buttonSound;

    public static GameController getInstance() {
        return instance;
    }

    void initSound(StartActivity activity) {
        // Only one stream at a time, so the pool plays one sound at once.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        buttonSound = soundPool.load(activity, R.raw.button, 1);
    }

    public GameMode getMode() {
        return mode;
    }

    public void setMode(GameMode mode) {
        GameMode oldMode = this.mode;
        this.mode = mode;
        // Observers are told even when the new mode equals the old one.
        GameEventBus.getInstance().notifyModeChanged(mode, oldMode);
    }

    /**
     * Plays the button sound while sound effects ("cardmusic", on by default) are on.
     */
    public void onButtonClick() {
        // Reads the preferences through GameHandler's activity on every click, so that activity
        // must already be set.
        if (PreferenceHelper.getPreferences(GameHandler.getInstance().getActivity()).getBoolean("cardmusic", true)) {
            soundPool.play(buttonSound, 1f, 1f, 0, 0, 1f);
        }
    }

    /**
     * Shows the screen of the multiplayer game that GameEventBus has just started.
     */
    public void onMultiGameChosen() {
        setMode(GameEventBus.getInstance().getGameMode());
    }

    /**
     * Switches the device's Wi-Fi on, so the set-wifi dialog's settings can connect.
     */
    public void onWifiUnavailable() {
        GameEventBus.getInstance().enableDeviceWifi();
    }

    public void exitGame() {
        // The network game is stopped before the activity finishes.
        GameEventBus.getInstance().stopGame();
        GameHandler.getInstance().getActivity().finish();
    }
}
