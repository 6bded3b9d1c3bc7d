/*
 * These are separate from WifiAction, which names what one WifiConnectTask does.
 */
package com.solrirel.game.wifi;

/**
 * The jobs that WifiAp reports to its listener.
 */
public enum WifiTask {
    TASK_RESTORE_WIFI_STATE, TASK_ENABLE_DEVICE_WIFI, TASK_ENABLE_AP_WIFI, TASK_JOIN_WIFI
}
