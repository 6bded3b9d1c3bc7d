/*
 * Five modes; StartActivity shows exactly one screen for each.
 */
package com.solrirel.game.doudizhu.activities.game;

/**
 * The screens of StartActivity.
 */
public enum GameMode {
    START, CHOOSE_GAME, WIFI_MULTI_GAME, AP_MULTI_GAME, PERSON_INFO
}
