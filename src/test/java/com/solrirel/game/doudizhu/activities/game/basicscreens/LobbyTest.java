/*
 * Drives the multiplayer lobby screen through GameTestBase's activity, while the other phones are
 * played through the LanLobby singleton. Each test enters the lobby, adds users with others(), and
 * has them create, join or leave tables or talk. It then reads the result back from the views,
 * through helpers that call idle() first so that lobby updates sent just before have reached the
 * screen. The chat and the bubbles are windows of their own, found through Robolectric's window
 * manager shadow. LanLobby is static, so every added name is recorded and removed after each test;
 * otherwise it would turn up in the next test's lobby.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrirel.game.doudizhu.activities.game.GameEventBus;
import com.solrirel.game.doudizhu.activities.game.GameTestBase;
import com.solrirel.game.doudizhu.net.lobby.LanLobby;
import com.solrirel.game.doudizhu.net.lobby.UserState;
import com.xvfreetwo.landlords.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class LobbyTest extends GameTestBase {
    /**
     * The name the player shows under in the strip and at tables.
     */
    private static final String ME = "玩家";
    /**
     * Text of a tile's free seats: a tile lists its seated names in seat order, then this once.
     */
    private static final String JOIN = "加入";
    /**
     * Process-wide singleton, so any user or table put here outlives the test unless taken out
     * again.
     */
    private final LanLobby lobby = LanLobby.getInstance();
    private final List<String> others = new ArrayList<>();

    /**
     * Runs after every test. It stops any game on the shared GameEventBus and takes each added
     * user out of the lobby. Because LanLobby.leave calls leaveTable, that also frees their seats
     * and drops tables left empty.
     */
    @After
    public void everyoneLeaves() {
        GameEventBus.getInstance().stopGame();
        others.forEach(lobby::leave);
    }

    @Test
    public void lobbyShowsThePlayerWithNameAndPictureInTheOnlineStrip() {
        enterLobby();
        assertTrue(activity.findViewById(R.id.multi_game_screen).isShown());
        // Only the player is online, so the strip holds one entry with one text.
        assertEquals(asList(ME), texts(strip()));
        ImageView picture = strip().getChildAt(0).findViewById(R.id.online_user_image);
        // assertSame demands the very Bitmap the cache hands out, not an equal one.
        assertSame(UserImageCache.getUserIcon(activity), ((BitmapDrawable) picture.getDrawable()).getBitmap());
    }

    @Test
    public void createShowsThePlayersTable() {
        enterLobby();
        click(R.id.multi_game_btn_create_game);
        // Child 0 of the game list is not a table (one table makes two children, none makes one),
        // so the first table is tile(1). A fresh table lists its creator, then a single JOIN.
        assertEquals(asList(ME, JOIN), texts(tile(1)));
    }

    @Test
    public void secondAndThirdUserFillTheSeatsAndTheTablePlays() {
        enterLobby();
        fullTable();
        assertEquals(asList(ME, "Bob", "Cat"), texts(tile(1)));
        // With three seated, the stub marks the table playing, and the tile shows its playing
        // icon.
        assertTrue(tile(1).findViewById(R.id.multi_game_table_playing_icon).isShown());
    }

    @Test
    public void tableWhoseLastUserLeavesDisappears() {
        enterLobby();
        others("Bob");
        lobby.createTable("Bob");
        assertEquals(2, tables().getChildCount());
        // Bob is the table's only user, so LanLobby sends it with exists false and the tile is
        // removed.
        lobby.leaveTable("Bob");
        assertEquals(1, tables().getChildCount());
    }

    @Test
    public void joinOnAnotherUsersFreeTableSeatsThePlayer() {
        enterLobby();
        others("Bob");
        lobby.createTable("Bob");
        click(tile(1).findViewById(R.id.multi_game_btn_join_game));
        // The player, joining through the tile's own button, takes the seat after Bob.
        assertEquals(asList("Bob", ME, JOIN), texts(tile(1)));
    }

    @Test
    public void helpShowsTheLobbyHelp() {
        enterLobby();
        click(R.id.multi_game_help);
        assertEquals(asList(activity.getString(R.string.multigame_help)), texts(shownDialog().getWindow().getDecorView()));
    }

    @Test
    public void bluetoothOffersTheGamesInstallerOrSaysItCant() {
        enterLobby();
        click(R.id.multi_game_bluetooth);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The installed APK (the application's sourceDir) goes straight to the Bluetooth app as a
        // file Uri.
        assertEquals("com.android.bluetooth", sent.getPackage());
        assertEquals(Uri.fromFile(new File(activity.getApplicationInfo().sourceDir)),
                sent.getParcelableExtra(Intent.EXTRA_STREAM));

        // From here on, Robolectric refuses to start activities that nothing resolves. The same
        // click must therefore start nothing and show the fallback toast instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(R.id.multi_game_bluetooth);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("本机不支持蓝牙分享", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void talkSendsNoEmptyTextButTextAndEmojiAsBubbleAndChatLine() {
        enterLobby();
        click(R.id.multi_game_btn_user_talk);
        click(chat().findViewById(R.id.user_send_btn_send));
        assertNotNull(chat());
        // An empty send keeps the chat window open and puts up no bubble.
        assertTrue(bubbles().isEmpty());

        ((TextView) chat().findViewById(R.id.user_send_et_sendmessage)).setText("hello");
        click(chat().findViewById(R.id.user_send_btn_send));
        assertNull(chat());
        // A non-empty send closes the chat window; the bubble sits over strip entry 0, the player.
        assertEquals(asList("hello"), texts(bubbleOver(0)));

        click(R.id.multi_game_btn_user_talk);
        click(chat().findViewById(R.id.image_emoji_3));
        assertNull(chat());
        // An emoji is sent on the tap and closes the chat. bubbleOver demands a single bubble, so
        // the emoji bubble replaced the text one.
        assertTrue(bubbleOver(0).findViewById(R.id.user_talk_bubble_image_message).isShown());

        click(R.id.multi_game_btn_user_talk);
        ViewGroup lines = chat().findViewById(R.id.user_send_listview);
        // Both messages are kept as chat lines, oldest first; the player's own line does not start
        // with the picture.
        assertEquals(2, lines.getChildCount());
        assertEquals(asList(ME, "hello"), texts(lines.getChildAt(0)));
        assertFalse(onLeft(lines.getChildAt(0)));
    }

    @Test
    public void anotherUsersMessageShowsOverTheirPictureAndOnTheLeft() {
        enterLobby();
        others("Bob");
        lobby.talk("Bob", "hi", -1);
        // Bob is strip entry 1, after the player, so his bubble must sit over that picture.
        assertEquals(asList("hi"), texts(bubbleOver(1)));
        click(R.id.multi_game_btn_user_talk);
        View line = ((ViewGroup) chat().findViewById(R.id.user_send_listview)).getChildAt(0);
        assertEquals(asList("Bob", "hi"), texts(line));
        assertTrue(onLeft(line));
    }

    @Test
    public void newBubbleReplacesTheOldAndBubblesGoAfterFiveSecondsAndOnReentering() {
        enterLobby();
        others("Bob", "Ann");
        lobby.talk("Bob", "one", -1);
        lobby.talk("Bob", "two", -1);
        // A second message from the same user replaces the bubble rather than adding one.
        assertEquals(asList("two"), texts(bubbleOver(1)));
        pass(5);
        assertTrue(bubbles().isEmpty());

        lobby.talk("Bob", "three", -1);
        lobby.talk("Ann", "four", -1);
        // Bubbles of different users stay side by side.
        assertEquals(2, bubbles().size());
        click(R.id.multi_game_exit);
        reenterLobby();
        // Exiting and re-entering drops both bubbles before either timed out.
        assertTrue(bubbles().isEmpty());
        assertTrue(activity.findViewById(R.id.multi_game_screen).isShown());
    }

    @Test
    public void staleBubbleTimeoutLeavesTheNewerBubble() {
        enterLobby();
        others("Bob");
        lobby.talk("Bob", "one", -1);
        // Trace: "one" at 0 s, "two" at 3 s. At 6 s the timer of "one" has run but must not remove
        // "two"; at 8 s, five seconds after "two", that bubble goes too.
        pass(3);
        lobby.talk("Bob", "two", -1);
        pass(3);
        assertEquals(asList("two"), texts(bubbleOver(1)));
        pass(2);
        assertTrue(bubbles().isEmpty());
    }

    @Test
    public void userLeavingThePlayersFullTableAsksLeaveOrStay() {
        enterLobby();
        fullTable();
        lobby.leaveTable("Cat");
        // Cat leaving the player's full table stops its game, and the player is asked to leave or
        // stay.
        click(shownDialog().findViewById(R.id.btn_stay));
        assertNull(shownDialog());
        // Staying keeps the player seated, and Cat's seat becomes free again.
        assertEquals(asList(ME, "Bob", JOIN), texts(tile(1)));

        join("Cat", 1);
        lobby.leaveTable("Bob");
        click(shownDialog().findViewById(R.id.btn_leave));
        assertNull(shownDialog());
        // With Cat back, Bob leaves; choosing leave takes the player off as well, so only Cat
        // remains.
        assertEquals(asList("Cat", JOIN), texts(tile(1)));
    }

    @Test
    public void exitReturnsToChooseScreenAndTheNextVisitStartsWithAnEmptyLobby() {
        enterLobby();
        others("Bob");
        lobby.createTable("Bob");
        click(R.id.multi_game_btn_create_game);
        click(R.id.multi_game_exit);
        assertTrue(activity.findViewById(R.id.choose_game_screen).isShown());
        lobby.leave("Bob");
        reenterLobby();
        assertEquals(asList(ME), texts(strip()));
        // Bob left while the player was away. On return, the list holds only its non-table child,
        // so neither Bob's table nor the player's own survived the visit.
        assertEquals(1, tables().getChildCount());
    }

    @Test
    public void backBeforeTheLobbyIsLaidOutReturnsToTheChooseScreen() {
        others("Bob");
        lobby.createTable("Bob");
        setWifiConnected(true);
        click(R.id.start_screen_start);
        click(R.id.choose_game_btn_multi_play);
        latestDialog().findViewById(R.id.dialog_choose_game_btn_wifi).performClick();
        // Back comes right after choosing Wi-Fi, with no idle() in between.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(activity.findViewById(R.id.choose_game_screen).isShown());
    }

    @Test
    public void fullTableTakesNeitherAFourthUserNorThePlayer() {
        enterLobby();
        others("Bob", "Cat", "Dan", "Eve");
        lobby.createTable("Bob");
        join("Cat", 1);
        join("Dan", 1);
        // Tapping the full table itself must not seat the player, just as LanLobby turns away
        // Eve's join because three already sit.
        click(tile(1));
        join("Eve", 1);
        assertEquals(asList("Bob", "Cat", "Dan"), texts(tile(1)));
    }

    @Test
    public void onlyAStopOfTheGameWhereThePlayerStillSitsAsksLeaveOrStay() {
        enterLobby();
        fullTable();
        others("Dan", "Eve", "Fay");
        lobby.createTable("Dan");
        join("Eve", 2);
        join("Fay", 2);
        lobby.leaveTable("Fay");
        // Fay leaving table 2, where the player does not sit, asks nothing.
        assertNull(shownDialog());

        join("Fay", 2);
        lobby.leaveTable("Cat");
        click(shownDialog().findViewById(R.id.btn_stay));

        join("Cat", 1);
        lobby.leaveTable("Fay");
        // Joining table 2 moves the player off table 1 and stops that game, yet no dialog appears,
        // because the player no longer sits there.
        click(tile(2).findViewById(R.id.multi_game_btn_join_game));
        assertEquals(asList("Dan", "Eve", ME), texts(tile(2)));
        assertNull(shownDialog());
    }

    /**
     * The player creates the table at tile(1), and Bob and Cat fill it, so it plays.
     */
    private void fullTable() {
        others("Bob", "Cat");
        click(R.id.multi_game_btn_create_game);
        join("Bob", 1);
        join("Cat", 1);
    }

    /**
     * Each user's userId and name are both the given string, and the listener is null. The stub
     * leaves null listeners out of every broadcast, so these users hear nothing back.
     */
    private void others(String... names) {
        for (String name : names) {
            UserState user = new UserState();
            user.userId = user.name = name;
            user.online = true;
            lobby.enter(user, null);
            others.add(name);
        }
        idle();
    }

    private void join(String user, int tile) {
        // Joins by the serverId the tile was built from, so that table must already be on screen
        // at that index.
        lobby.joinTable(user, tile(tile).serverInfo.serverId);
    }

    private static void pass(int seconds) {
        // Advances the main looper's clock, running every delayed task that falls due within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private void reenterLobby() {
        click(R.id.choose_game_btn_multi_play);
        click(latestDialog().findViewById(R.id.dialog_choose_game_btn_wifi));
    }

    private ViewGroup tables() {
        idle();
        return activity.findViewById(R.id.multi_game_game_list);
    }

    private ViewGroup strip() {
        idle();
        return activity.findViewById(R.id.multi_game_online_user_list);
    }

    private MultiGameTableView tile(int index) {
        return (MultiGameTableView) tables().getChildAt(index);
    }

    /**
     * Collects every TextView's text depth first, a parent before its children, in child order.
     * For example, a tile with the player and Bob seated gives [ME, "Bob", JOIN].
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static Dialog shownDialog() {
        idle();
        // Null once the latest dialog is no longer showing, so assertNull can check that it
        // closed.
        return latestDialog().isShowing() ? latestDialog() : null;
    }

    private List<View> windows(int withId) {
        idle();
        // Keeps the root view of each window added to the activity's window manager that contains
        // the id.
        return ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews().stream()
                .filter(window -> window.findViewById(withId) != null).collect(Collectors.toList());
    }

    private View chat() {
        return windows(R.id.user_send_listview).stream().findFirst().orElse(null);
    }

    private List<View> bubbles() {
        return windows(R.id.user_talk_bubble_text_message);
    }

    private View bubbleOver(int onlineUser) {
        // Demands exactly one bubble. Its x must equal the picture's x in the window, and its
        // bottom (y + height) the picture's top. For example, a picture at y 300 with a bubble 80
        // high needs y 220.
        assertEquals(1, bubbles().size());
        int[] picture = new int[2];
        strip().getChildAt(onlineUser).findViewById(R.id.online_user_image).getLocationInWindow(picture);
        WindowManager.LayoutParams at = (WindowManager.LayoutParams) bubbles().get(0).getLayoutParams();
        assertEquals(picture[0], at.x);
        assertEquals(picture[1], at.y + at.height);
        return bubbles().get(0);
    }

    private static boolean onLeft(View line) {
        // A line whose first child is the user picture shows it on the left.
        return ((ViewGroup) line).getChildAt(0).getId() == R.id.user_image;
    }
}
