/*
 * WifiConnectTask switches on this value both to act and to decide when it is done.
 */
package com.solrirel.game.wifi;

/**
 * The actions a WifiConnectTask carries out.
 */
public enum WifiAction {
    ENABLE_WIFI, DISABLE_WIFI, ENABLE_AP_WIFI, DISABLE_AP_WIFI, JOIN_WIFI
}
