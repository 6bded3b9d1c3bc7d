/*
 * Singleton Handler bound to the main Looper, so the work it is given runs on the main thread; it
 * also holds the current activity, which StartActivity sets and other classes read for a context.
 */
package com.solrirel.game.doudizhu.activities.game;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs the dialogs and popups on the main thread, and knows the running StartActivity.
 */
public class GameHandler extends Handler {
    private static final GameHandler instance = new GameHandler();
    private Activity activity;

    private GameHandler() {
        super(Looper.getMainLooper());
    }

    public static GameHandler getInstance() {
        return instance;
    }

    public Activity getActivity() {
        return activity;
    }

    void setActivity(Activity activity) {
        this.activity = activity;
    }
}
