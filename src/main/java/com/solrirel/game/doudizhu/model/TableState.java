/*
 * Public fields with no checks: serverId and serverName start null, and exists and playing start
 * false.
 */
package com.solrirel.game.doudizhu.model;

/**
 * A table of the lobby: its server, whether it still exists and whether its game is on.
 */
public class TableState {
    public String serverId;
    public String serverName;
    public boolean exists;
    public boolean playing;
}
