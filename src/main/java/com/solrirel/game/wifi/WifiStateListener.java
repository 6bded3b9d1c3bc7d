/*
 * A single callback that names the WifiTask and gives its outcome.
 */
package com.solrirel.game.wifi;

/**
 * Told when a task of WifiAp ends, and whether it succeeded.
 */
public interface WifiStateListener {
    void onTaskFinished(WifiTask task, boolean success);
}
