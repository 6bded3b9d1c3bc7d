/*
 * Stand-in for the other phones on the Wi-Fi network and the table servers they run, which can't
 * be had here. It keeps the online users and the tables for whoever acts through it, keyed by user,
 * and sends each change to every user's GameStateListener, as the network would.
 */
package com.solrirel.game.doudizhu.net.lobby;

import com.solrirel.game.doudizhu.model.TableState;
import com.solrirel.game.doudizhu.model.UserImageState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LanLobby {
    private static final LanLobby instance = new LanLobby();
    private final Map<String, UserState> users = new LinkedHashMap<>();
    private final Map<String, GameStateListener> listeners = new LinkedHashMap<>();
    private final Map<String, TableState> tables = new LinkedHashMap<>();
    private final Map<String, List<String>> seats = new LinkedHashMap<>();
    private int tableCount;

    public static LanLobby getInstance() {
        return instance;
    }

    /**
     * A user enters, or tells a new name and picture. A newcomer is first told of everyone else
     * and every table.
     */
    public synchronized void enter(UserState user, GameStateListener listener) {
        if (!users.containsKey(user.userId) && listener != null) {
            for (UserState other : users.values()) {
                listener.postUserStateChanged(other);
            }
            for (String serverId : tables.keySet()) {
                listener.postTableStateChanged(serverId, copy(tables.get(serverId)), seatedUsers(serverId));
            }
        }
        users.put(user.userId, user);
        listeners.put(user.userId, listener);
        for (GameStateListener each : listeners()) {
            each.postUserStateChanged(user);
        }
    }

    /**
     * The user leaves the table, if any, and goes offline. The user hears nothing more.
     */
    public synchronized void leave(String userId) {
        listeners.remove(userId);
        leaveTable(userId);
        if (users.remove(userId) != null) {
            UserState gone = new UserState();
            gone.userId = userId;
            gone.online = false;
            for (GameStateListener each : listeners()) {
                each.postUserStateChanged(gone);
            }
        }
    }

    /**
     * A new table with the user in its first seat, named after the user.
     */
    public synchronized void createTable(String userId) {
        leaveTable(userId);
        TableState table = new TableState();
        table.serverId = userId + "#" + (++tableCount);
        table.serverName = users.get(userId).name;
        table.exists = true;
        tables.put(table.serverId, table);
        seats.put(table.serverId, new ArrayList<>());
        seats.get(table.serverId).add(userId);
        changed(table.serverId);
    }

    /**
     * The user moves to a free seat of the table; once three sit, the table plays. A full or
     * unknown table, or one where the user sits already, stays as it is.
     */
    public synchronized void joinTable(String userId, String serverId) {
        List<String> tableSeats = seats.get(serverId);
        if (tableSeats == null || tableSeats.size() >= 3 || tableSeats.contains(userId)) {
            return;
        }
        leaveTable(userId);
        tableSeats.add(userId);
        tables.get(serverId).playing = tableSeats.size() == 3;
        changed(serverId);
    }

    /**
     * The user leaves the table where the user sits: its game stops, and an empty table is gone.
     */
    public synchronized void leaveTable(String userId) {
        for (Iterator<String> it = seats.keySet().iterator(); it.hasNext(); ) {
            String serverId = it.next();
            if (seats.get(serverId).remove(userId)) {
                TableState table = tables.get(serverId);
                table.playing = false;
                table.exists = !seats.get(serverId).isEmpty();
                changed(serverId);
                if (!table.exists) {
                    it.remove();
                    tables.remove(serverId);
                }
                return;
            }
        }
    }

    /**
     * What the user says goes to everyone, the user too.
     */
    public synchronized void talk(String userId, String message, int emojiId) {
        UserImageState said = new UserImageState();
        said.user = users.get(userId);
        said.message = message;
        said.emojiId = emojiId;
        for (GameStateListener each : listeners()) {
            each.postUserImageChanged(said);
        }
    }

    private void changed(String serverId) {
        for (GameStateListener each : listeners()) {
            each.postTableStateChanged(serverId, copy(tables.get(serverId)), seatedUsers(serverId));
        }
    }

    private List<GameStateListener> listeners() {
        List<GameStateListener> result = new ArrayList<>();
        for (GameStateListener listener : listeners.values()) {
            if (listener != null) {
                result.add(listener);
            }
        }
        return result;
    }

    private UserState[] seatedUsers(String serverId) {
        List<UserState> result = new ArrayList<>();
        for (String userId : seats.get(serverId)) {
            result.add(users.get(userId));
        }
        return result.toArray(new UserState[0]);
    }

    // Each listener gets its own snapshot, as from the network
    private static TableState copy(TableState table) {
        TableState copy = new TableState();
        copy.serverId = table.serverId;
        copy.serverName = table.serverName;
        copy.exists = table.exists;
        copy.playing = table.playing;
        return copy;
    }
}
