/*
 * One process-wide instance, created eagerly, that holds three display values for later reads;
 * until init runs, every getter returns 0.
 */
package com.solrirel.game.uiframework;

import android.util.DisplayMetrics;

/**
 * Screen size in pixels and density in dpi, filled from the display metrics when StartActivity
 * starts.
 */
public class ScreenMetrics {
    private static final ScreenMetrics instance = new ScreenMetrics();
    private int screenWidth;
    private int screenHeight;
    private int density;

    public static ScreenMetrics getInstance() {
        return instance;
    }

    /**
     * Each call overwrites all three values, and none of them is scaled or converted.
     */
    public void init(DisplayMetrics metrics) {
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.densityDpi;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    /**
     * This is densityDpi, given in dots per inch, not a scale factor.
     */
    public int getDensity() {
        return density;
    }
}
