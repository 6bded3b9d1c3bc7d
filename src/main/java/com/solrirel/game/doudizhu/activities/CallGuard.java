/*
 * Throws IllegalStateException when check() runs on any thread but the main one, by comparing the
 * caller's Looper with the main Looper.
 */
package com.solrirel.game.doudizhu.activities;

import android.os.Looper;

/**
 * Guards state that only the main thread may touch.
 */
public class CallGuard {

    public static void check() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
