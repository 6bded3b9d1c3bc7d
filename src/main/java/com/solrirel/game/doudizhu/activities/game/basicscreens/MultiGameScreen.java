/*
 * Lobby screen for networked play: a horizontally scrolling row of table tiles, each a
 * MultiGameTableView, next to a create-game tile, plus a scrolling strip of online-user avatars.
 * Table and user changes arrive through the GameStateListener methods. The post variants hand each
 * change to an updater runnable on this view's message queue, so it is applied on the UI thread.
 * Two maps, keyed by server id and by user id, mirror the child views so that a later event can
 * refresh or remove the right one. onFinishInflate must run before any event is applied, and tiles
 * take their size from the laid-out create-game tile.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solrirel.game.common.network.ServerInfo;
import com.solrirel.game.doudizhu.activities.bluetooth.BluetoothClickListener;
import com.solrirel.game.doudizhu.activities.game.GameController;
import com.solrirel.game.doudizhu.activities.game.GameEventBus;
import com.solrirel.game.doudizhu.net.lobby.GameStateListener;
import com.solrirel.game.doudizhu.net.lobby.UserState;
import com.solrirel.game.doudizhu.model.TableState;
import com.solrirel.game.doudizhu.model.UserImageState;
import com.xvfreetwo.landlords.R;

import java.util.HashMap;
import java.util.Iterator;

public class MultiGameScreen extends LinearLayout implements GameStateListener {
    /**
     * Holder width and tile count seen by the last updateTableLayout run. A change in either one
     * triggers a gravity recompute.
     */
    private int tableHolderWidth;
    private int tableCount;
    private LinearLayout gameListLayout;
    private View createGameView;
    /**
     * Same cache as above, for the online-user strip.
     */
    private int onlineHolderWidth;
    private int onlineUserCount;
    private int onlineItemSize;
    private HorizontalScrollView onlineUserListHolder;
    private LinearLayout onlineUserList;
    /**
     * Avatar slot size, two thirds of the strip height, computed once. 0 means not yet computed,
     * and it stays 0 while the strip has no height.
     */
    private int onlineItemBaseSize;
    /**
     * Set through setSendTalkMessage and null until then.
     */
    TalkListener talkMessageListener;
    /**
     * One chat popup per screen. PopupController builds its window on the first show.
     */
    PopupController sendMessagePopup;
    private TalkBubbleManager talkBubbles;

    public MultiGameScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
        sendMessagePopup = new PopupController(context);
        talkBubbles = new TalkBubbleManager(context);
        // Each constructed screen adds its own observer to the shared bus.
        GameEventBus.getInstance().registerObserver(new MultiGameEventListener(this));
    }

    public void setSendTalkMessage(TalkListener listener) {
        talkMessageListener = listener;
    }

    /**
     * Reads the create-game picture's current laid-out size, so both getters return 0 before the
     * first layout pass.
     */
    public int getImageViewWidth() {
        return findViewById(R.id.multi_game_pic_create_game).getWidth();
    }

    public int getImageViewHeight() {
        return findViewById(R.id.multi_game_pic_create_game).getHeight();
    }

    private HorizontalScrollView gameListHolder;

    /**
     * Looks up the child views and attaches click listeners. The create-game tile and its button
     * share one listener instance, so both act the same.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        GameEventBus eventBus = GameEventBus.getInstance();
        GameController controller = GameController.getInstance();
        gameListLayout = (LinearLayout) findViewById(R.id.multi_game_game_list);
        gameListHolder = (HorizontalScrollView) findViewById(R.id.multi_game_game_list_holder);
        createGameView = findViewById(R.id.multi_game_create_game);
        ImageButton createGameBtn = (ImageButton) findViewById(R.id.multi_game_btn_create_game);
        View.OnClickListener createGameListener = new CreateGameClickListener(this, eventBus, controller);
        createGameView.setOnClickListener(createGameListener);
        createGameBtn.setOnClickListener(createGameListener);
        findViewById(R.id.multi_game_exit).setOnClickListener(new ExitClickListener(this, eventBus, controller));
        findViewById(R.id.multi_game_bluetooth).setOnClickListener(new BluetoothClickListener(getContext()));
        findViewById(R.id.multi_game_help).setOnClickListener(new MultiGameHelpListener(this, controller));
        onlineUserListHolder = (HorizontalScrollView) findViewById(R.id.multi_game_online_user_list_holder);
        onlineUserList = (LinearLayout) findViewById(R.id.multi_game_online_user_list);
        findViewById(R.id.multi_game_btn_user_talk).setOnClickListener(new UserTalkClickListener(this, controller));
        findViewById(R.id.multi_game_btn_user_info).setOnClickListener(new UserInfoClickListener(this, eventBus, controller));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The static scale is shared by every PopupController, so the last screen to be resized
        // decides it. It is twice the create-game tile's measured height, so 300 px gives 600.
        PopupController.setScale(createGameView.getMeasuredHeight() * 2);
    }

    /**
     * Table tiles keyed by the server id passed to onTableStateChanged. Entries are added and
     * removed together with the tile's child view.
     */
    private HashMap<String, MultiGameTableView> tableViews = new HashMap<>();

    /**
     * Inflates a tile and gives it the create-game tile's inner size for seat layout. It then adds
     * the tile to the row, fills the seats and records the tile under serverId.
     */
    private void addTable(String serverId, TableState gameState, UserState[] users) {
        MultiGameTableView gameView = (MultiGameTableView) View.inflate(getContext(), R.layout.multi_game_table, null);
        // The tile's inner width and height. For example, a 200 px wide tile with 10 px padding on
        // each side gives an inner width of 180.
        int innerWidth = createGameView.getWidth() - createGameView.getPaddingLeft() - createGameView.getPaddingRight();
        int innerHeight = createGameView.getHeight() - createGameView.getPaddingTop() - createGameView.getPaddingBottom();
        gameView.setSize(innerWidth, innerHeight);
        // The slot itself uses the outer size including padding, so each table tile lines up with
        // the create-game tile.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(createGameView.getWidth(), createGameView.getHeight());
        gameListLayout.addView(gameView, params);
        // setUsers reads the size stored by setSize, so this order matters. With the calls
        // swapped, the seats would get no usable height.
        gameView.setUsers(users, gameState.playing);
        // The tile's server info is built from the table state and always marked unlocked.
        ServerInfo info = new ServerInfo();
        info.locked = false;
        info.serverId = gameState.serverId;
        info.serverName = gameState.serverName;
        gameView.setServerInfo(info);
        // Runs after addView so the child count already includes the new tile.
        updateTableLayout();
        tableViews.put(serverId, gameView);
    }

    /**
     * Gravity is recomputed only when the holder width or the tile count has changed. Example: a
     * 1000 px holder and 240 px tiles allow 4 tables, so with a fifth table the list aligns to the
     * start and the scroll view can reach the first one. Before the tile is laid out its width is
     * 0, and the double division then gives no exception.
     */
    private void updateTableLayout() {
        int updatedWidth = gameListHolder.getWidth();
        if (tableHolderWidth != updatedWidth || tableCount != gameListLayout.getChildCount()) {
            tableHolderWidth = updatedWidth;
            tableCount = gameListLayout.getChildCount();
            int maxTableCount = (int) ((double) tableHolderWidth / createGameView.getWidth());
            // Align to the start when the tables overflow the holder, otherwise center them
            if (gameListLayout.getChildCount() > maxTableCount) {
                ((FrameLayout.LayoutParams) gameListLayout.getLayoutParams()).gravity = Gravity.NO_GRAVITY;
            } else {
                ((FrameLayout.LayoutParams) gameListLayout.getLayoutParams()).gravity = Gravity.CENTER;
            }
        }
    }

    /**
     * Removes every recorded table tile and every online-user item and empties both maps, so later
     * events rebuild from scratch. Views that are not in tableViews stay in the row.
     */
    final void clearTables() {
        for (Iterator<MultiGameTableView> it = tableViews.values().iterator(); it.hasNext(); ) {
            gameListLayout.removeView(it.next());
        }
        tableViews.clear();
        updateTableLayout();
        onlineUserList.removeAllViews();
        onlineUserViews.clear();
    }

    /**
     * Appends an avatar item that fills the strip height. It then rechecks the strip's gravity and
     * records the item by user id.
     */
    private void addOnlineUser(UserState user) {
        if (onlineItemBaseSize == 0) {
            onlineItemSize = onlineUserList.getHeight() * 2 / 3;
            onlineItemBaseSize = onlineItemSize;
        }
        MultiGameOnlineUserView onlineUserItem = (MultiGameOnlineUserView) View.inflate(getContext(), R.layout.multi_game_online_user, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        onlineUserItem.setUser(user.image, user.name);
        onlineUserList.addView(onlineUserItem, params);
        updateOnlineLayout();
        onlineUserViews.put(user.userId, onlineUserItem);
    }

    /**
     * Same start-or-center rule as updateTableLayout, taking each avatar slot as 1.33 times the
     * base size.
     */
    private void updateOnlineLayout() {
        int updatedWidth = onlineUserListHolder.getWidth();
        if (onlineHolderWidth != updatedWidth || onlineUserCount != onlineUserList.getChildCount()) {
            onlineHolderWidth = updatedWidth;
            onlineUserCount = onlineUserList.getChildCount();
            // Example: a 1000 px strip with a 60 px base gives 1000 / 79.8 = 12, so a thirteenth
            // user aligns the strip to the start. With a nonzero width and a base of 0, the
            // division gives infinity and the cast yields Integer.MAX_VALUE, so the strip stays
            // centered.
            int maxUserCount = (int) (onlineHolderWidth / (onlineItemBaseSize * 1.33));
            if (onlineUserList.getChildCount() > maxUserCount) {
                ((FrameLayout.LayoutParams) onlineUserList.getLayoutParams()).gravity = Gravity.NO_GRAVITY;
            } else {
                ((FrameLayout.LayoutParams) onlineUserList.getLayoutParams()).gravity = Gravity.CENTER;
            }
        }
    }

    private HashMap<String, MultiGameOnlineUserView> onlineUserViews = new HashMap<>();

    /**
     * An offline user is dropped from the strip, and an unknown offline user is ignored. An online
     * user is added or refreshed, and every table tile then refreshes that user if the user is
     * seated there. Tiles are not touched for offline users.
     */
    public void onUserStateChanged(UserState user) {
        if (!user.online) {
            View view = onlineUserViews.get(user.userId);
            if (view != null) {
                onlineUserList.removeView(view);
                onlineUserViews.remove(user.userId);
            }
        } else {
            MultiGameOnlineUserView view = onlineUserViews.get(user.userId);
            if (view == null) {
                addOnlineUser(user);
            } else {
                view.setUser(user.image, user.name);
            }
            for (Iterator<MultiGameTableView> it = tableViews.values().iterator(); it.hasNext(); ) {
                MultiGameTableView tableView = it.next();
                tableView.updateUser(user);
            }
        }
    }

    /**
     * May be called from any thread. The change is applied later on the UI thread, so the views
     * are not yet updated when this returns.
     */
    @Override
    public void postUserStateChanged(UserState user) {
        post(new UserStateUpdater(this, user));
    }

    /**
     * Shows a talk bubble for the user, first scrolling the strip when that user's avatar is fully
     * out of view. The bubble is obtained even when the user has no avatar item, but it is only
     * shown when there is one.
     */
    public void updateUserImage(UserImageState userImgState) {
        TalkBubblePopup popup = talkBubbles.showBubble(userImgState.user.userId);
        View view = onlineUserViews.get(userImgState.user.userId);
        if (view != null) {
            Rect visibleItem = new Rect();
            // The holder's hit rect only serves as a buffer. getLocalVisibleRect overwrites it and
            // returns false when no part of the item is visible.
            onlineUserListHolder.getHitRect(visibleItem);
            if (!view.getLocalVisibleRect(visibleItem)) {
                // Scrolls the strip to the item's left offset within the list.
                onlineUserListHolder.scrollTo(view.getLeft(), view.getTop());
            }
            popup.showAboveClamped((ImageView) view.findViewById(R.id.online_user_image), userImgState.message, userImgState.emojiId, 0, 0);
        }
    }

    @Override
    public void postUserImageChanged(UserImageState userImageState) {
        post(new UserImageUpdater(this, userImageState));
    }

    /**
     * Follows onUserStateChanged for tables. A table that no longer exists loses its tile, a new
     * table gets a tile, and a known table has its seats rebuilt with the new playing flag.
     */
    public void onTableStateChanged(String serverId, TableState gameState, UserState[] users) {
        if (!gameState.exists) {
            View view = tableViews.get(serverId);
            if (view != null) {
                gameListLayout.removeView(view);
                tableViews.remove(serverId);
            }
        } else {
            MultiGameTableView view = tableViews.get(serverId);
            if (view == null) {
                addTable(serverId, gameState, users);
            } else {
                view.setUsers(users, gameState.playing);
            }
        }
    }

    @Override
    public void postTableStateChanged(String serverId, TableState gameState, UserState[] users) {
        post(new TableStateUpdater(this, serverId, gameState, users));
    }
}
