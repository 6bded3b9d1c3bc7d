/*
 * Plain record of a table server: its lock flag, its id and the name it shows.
 */
package com.solrirel.game.common.network;

/**
 * A table server as a table tile knows it.
 */
public class ServerInfo {
    public boolean locked;
    public String serverId;
    public String serverName;
}
