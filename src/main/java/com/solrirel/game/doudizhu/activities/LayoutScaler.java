/*
 * Singleton table of element sizes in dp, keyed by element id, which scale turns into pixels for a
 * given screen density.
 */
package com.solrirel.game.doudizhu.activities;

import android.util.DisplayMetrics;
import android.util.SparseIntArray;

/**
 * Pixel sizes of layout elements that the code sizes itself.
 */
public class LayoutScaler {
    private static final LayoutScaler instance = new LayoutScaler();
    // Sizes in dp, by element
    private final SparseIntArray sizes = new SparseIntArray();

    private LayoutScaler() {
        // The seat's user image in a table tile
        sizes.put(1001, 40);
    }

    public static LayoutScaler getInstance() {
        return instance;
    }

    /**
     * The size of the element in pixels at the given dpi. For example, 40 dp at 240 dpi is 60 px.
     */
    public int scale(int element, int density) {
        // An id with no entry reads as 0 from SparseIntArray, so it scales to 0 px; integer
        // division truncates, e.g. 40 dp at 213 dpi is 8520 / 160 = 53.
        return sizes.get(element) * density / DisplayMetrics.DENSITY_DEFAULT;
    }
}
