/*
 * Holds DEBUG, a compile-time constant that is off.
 */
package com.solrirel.game.common.log;

/**
 * The one switch for debug logging.
 */
public class LogConfig {
    public static final boolean DEBUG = false;
}
