/*
 * Singleton hub between the screens and the network games. GameController.setMode calls
 * notifyModeChanged, which tells every observer and, when the Wi-Fi game is the one started,
 * enters the LAN lobby as the local user. The lobby then calls the post methods, which keep chat
 * and seat state and forward the changes to MultiGameScreen; create, join, leave and talk go out
 * to LanLobby under that user's id. The access-point game instead saves the Wi-Fi state, turns the
 * hotspot on through a WifiAp made on first use, and restores the state on stop. gameMode records
 * which game runs, and stopGame acts on it.
 */
package com.solrirel.game.doudizhu.activities.game;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.solrirel.game.common.network.ServerInfo;
import com.solrirel.game.doudizhu.activities.PreferenceHelper;
import com.solrirel.game.doudizhu.activities.dialogs.GameEndExitDialog;
import com.solrirel.game.doudizhu.activities.game.basicscreens.ChatMessage;
import com.solrirel.game.doudizhu.activities.game.basicscreens.MultiGameScreen;
import com.solrirel.game.doudizhu.activities.game.basicscreens.TalkListener;
import com.solrirel.game.doudizhu.activities.game.basicscreens.UserImageCache;
import com.solrirel.game.doudizhu.model.TableState;
import com.solrirel.game.doudizhu.model.UserImageState;
import com.solrirel.game.doudizhu.net.lobby.GameStateListener;
import com.solrirel.game.doudizhu.net.lobby.LanLobby;
import com.solrirel.game.doudizhu.net.lobby.UserState;
import com.solrirel.game.wifi.WifiAp;
import com.solrirel.game.wifi.WifiStateListener;
import com.solrirel.game.wifi.WifiTask;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Keeps the GameStateObservers and the running multiplayer game. For the Wi-Fi game it is the
 * lobby's client: it relays the lobby's changes to MultiGameScreen and sends what the player does
 * and says. For the access-point game it drives WifiAp.
 */
public class GameEventBus implements GameStateListener, TalkListener, WifiStateListener {
    private static final GameEventBus instance = new GameEventBus();
    /**
     * Notified through a copy, so the list can change while observers run.
     */
    private final List<GameStateObserver> observers = new ArrayList<>();
    /**
     * The multiplayer game started last, or null when none runs; stopGame decides by it.
     */
    private GameMode gameMode;
    private MultiGameScreen multiGameScreen;
    /**
     * The player as the lobby knows them: null until enterLobby and again after stopWifiGame, so
     * create, join, leave and talk need the lobby entered.
     */
    private UserState localUser;
    /**
     * Server id of the table where the player sits while that table plays, or null.
     */
    private String playingServerId;
    /**
     * Chat lines of this Wi-Fi game; entering the lobby again keeps them, and only stopWifiGame
     * clears them.
     */
    private final List<ChatMessage> messages = new ArrayList<>();
    private WifiAp wifiAp;

    public static GameEventBus getInstance() {
        return instance;
    }

    public void registerObserver(GameStateObserver observer) {
        observers.add(observer);
    }

    /**
     * Stops the game of an earlier StartActivity and forgets the observers of its screens.
     */
    void reset() {
        // Stops the running game first, while the old WifiAp is still here to restore the Wi-Fi
        // state.
        stopGame();
        observers.clear();
        // Dropped so the next getWifiAp builds one for the new activity.
        wifiAp = null;
    }

    /**
     * The lobby is entered once the lobby screen shows (so its tables are laid out in a measured
     * screen), and entered again on coming back from the person info screen, with the player's
     * new name and picture.
     */
    void notifyModeChanged(GameMode mode, GameMode oldMode) {
        for (GameStateObserver observer : new ArrayList<>(observers)) {
            observer.onModeChanged(mode, oldMode);
        }
        // Both the screen shown and the game started must be the Wi-Fi game, so the AP screen, or
        // any other screen, never enters the lobby.
        if (mode == GameMode.WIFI_MULTI_GAME && gameMode == GameMode.WIFI_MULTI_GAME) {
            enterLobby();
        }
    }

    /**
     * The mode of the multiplayer game started last.
     */
    GameMode getGameMode() {
        return gameMode;
    }

    void setMultiGameScreen(MultiGameScreen multiGameScreen) {
        this.multiGameScreen = multiGameScreen;
    }

    public void startWifiGame() {
        // The lobby is not entered here: that waits for the switch to WIFI_MULTI_GAME in
        // notifyModeChanged. multiGameScreen must already be set.
        gameMode = GameMode.WIFI_MULTI_GAME;
        multiGameScreen.setSendTalkMessage(this);
    }

    private void enterLobby() {
        Activity activity = GameHandler.getInstance().getActivity();
        SharedPreferences preferences = PreferenceHelper.getPreferences(activity);
        String userId = preferences.getString("user_id", null);
        // The id is made once and stored, so the player keeps the same id on every visit and every
        // launch.
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            preferences.edit().putString("user_id", userId).commit();
        }
        localUser = new UserState();
        localUser.userId = userId;
        localUser.name = PreferenceHelper.getPlayerName(activity);
        // The picture goes out as it travels: the PNG bytes of the player's own image, decoded.
        byte[] imageBytes = preferences.getBoolean("player_image_changed", false)
                ? UserImageCache.getUserIconBytes(activity) : null;
        // Falls back to the default icon when the image was never changed or no bytes came back.
        localUser.image = imageBytes != null
                ? UserImageCache.decodeUserImage(activity, imageBytes) : UserImageCache.getUserIcon(activity);
        localUser.online = true;
        LanLobby.getInstance().enter(localUser, this);
    }

    public void stopWifiGame() {
        if (localUser != null) {
            // Only a user who entered is taken out of the lobby; the fields below are cleared
            // either way.
            LanLobby.getInstance().leave(localUser.userId);
        }
        localUser = null;
        playingServerId = null;
        messages.clear();
        // With gameMode null, a later stopGame does nothing.
        gameMode = null;
    }

    public void createTable() {
        LanLobby.getInstance().createTable(localUser.userId);
    }

    public void joinTable(ServerInfo serverInfo) {
        LanLobby.getInstance().joinTable(localUser.userId, serverInfo.serverId);
    }

    public void leaveTable() {
        LanLobby.getInstance().leaveTable(localUser.userId);
    }

    @Override
    public void postUserStateChanged(UserState user) {
        multiGameScreen.postUserStateChanged(user);
    }

    @Override
    public void postUserImageChanged(UserImageState userImageState) {
        // Each change becomes one chat line, stored before the screen is told, so getMessages
        // already holds it.
        ChatMessage chat = new ChatMessage();
        chat.isMine = userImageState.user.userId.equals(localUser.userId);
        chat.userName = userImageState.user.name;
        chat.messageText = userImageState.message;
        chat.emojiId = userImageState.emojiId;
        chat.userImage = userImageState.user.image;
        messages.add(chat);
        multiGameScreen.postUserImageChanged(userImageState);
    }

    /**
     * When the table where the player sits stops playing, the player is asked to leave or stay.
     */
    @Override
    public void postTableStateChanged(String serverId, TableState gameState, UserState[] users) {
        // Example: the player sits at s1 while it plays, so s1 is remembered. A later change where
        // s1 stops with the player still listed clears it and schedules the prompt. A change where
        // the player is no longer listed clears it silently.
        boolean seated = false;
        for (UserState user : users) {
            // Every seat is scanned, and each userId must be non-null.
            seated |= user.userId.equals(localUser.userId);
        }
        if (seated && gameState.playing) {
            playingServerId = serverId;
        } else if (serverId.equals(playingServerId)) {
            playingServerId = null;
            if (seated) {
                new GameEndExitDialog(GameHandler.getInstance().getActivity(), null).schedule();
            }
        }
        // The screen is updated for every table, whichever branch ran above.
        multiGameScreen.postTableStateChanged(serverId, gameState, users);
    }

    @Override
    public void onTalk(String message, int emojiId) {
        LanLobby.getInstance().talk(localUser.userId, message, emojiId);
    }

    @Override
    public List<ChatMessage> getMessages() {
        // Returns the list itself, not a copy, so new lines show up in it and stopWifiGame empties
        // it.
        return messages;
    }

    public void startAccessPointGame() {
        gameMode = GameMode.AP_MULTI_GAME;
        // The current state is saved before the hotspot goes on, so stopAccessPointGame can put it
        // back.
        getWifiAp().rememberWifiState();
        getWifiAp().enableApWifi();
    }

    public void stopAccessPointGame() {
        gameMode = null;
        getWifiAp().restoreWifiState();
    }

    /**
     * Stops whichever multiplayer game runs.
     */
    public void stopGame() {
        // With no game running, gameMode is null and nothing is stopped.
        if (gameMode == GameMode.WIFI_MULTI_GAME) {
            stopWifiGame();
        } else if (gameMode == GameMode.AP_MULTI_GAME) {
            stopAccessPointGame();
        }
    }

    void enableDeviceWifi() {
        getWifiAp().enableDeviceWifi();
    }

    private WifiAp getWifiAp() {
        // Made on first use with the current activity, and set to report its task results back
        // here.
        if (wifiAp == null) {
            wifiAp = new WifiAp(GameHandler.getInstance().getActivity());
            wifiAp.setListener(this);
        }
        return wifiAp;
    }

    @Override
    public void onTaskFinished(WifiTask task, boolean success) {
        // Only a failed hotspot start is reported; other tasks and outcomes pass silently.
        if (task == WifiTask.TASK_ENABLE_AP_WIFI && !success) {
            Toast.makeText(GameHandler.getInstance().getActivity(), "热点启动失败，请检查手机是否支持WiFi热点", Toast.LENGTH_SHORT).show();
        }
    }
}
