/*
 * Drives StartActivity through the start screen, the choose-game screen, the network popup, the
 * back key and the settings, and checks visible views, stored preferences, started intents, toasts
 * and dialogs. Most tests use the activity built in GameTestBase; a few build a second one to see
 * how setup reacts to stored preferences or to a changed network.
 */
package com.solrirel.game.doudizhu.activities.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.solrirel.game.doudizhu.activities.PreferenceHelper;
import com.xvfreetwo.landlords.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class StartFlowTest extends GameTestBase {

    private SharedPreferences preferences() {
        return PreferenceHelper.getPreferences(activity);
    }

    private void key(int keyCode) {
        // Calls onKeyDown directly instead of dispatching the event, then idles so that mode
        // changes and dialogs are applied.
        activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        idle();
    }

    private static int drawableOf(View view) {
        // Returns the resource id the background was loaded from; check and uncheck states are
        // compared this way.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void startScreenShowsItsDotsAndShoppingToastByNetwork() {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.start_screen).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.choose_game_screen).getVisibility());
        // With the default shadow network, the app dot shows while the shopping dot stays hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.app_red_dot).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.shopping_red_dot).getVisibility());
        click(R.id.start_screen_shopping);
        assertEquals("数据正在准备中，请稍后再尝试", ShadowToast.getTextOfLatestToast());
        assertTrue(buttonSoundPlayed());

        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, a rebuilt activity hides the app dot and the shopping button
        // shows a different toast; a new activity is built because the dot is decided at setup.
        shadowOf(manager).setActiveNetworkInfo(null);
        activity = Robolectric.setupActivity(StartActivity.class);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.app_red_dot).getVisibility());
        click(R.id.start_screen_shopping);
        assertEquals("请连接网络后再尝试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackPlaysTheButtonSound() {
        click(R.id.start_screen_feedback);
        assertTrue(buttonSoundPlayed());
    }

    @Test
    public void appButtonOpensTheGameAndHidesItsDot() {
        click(R.id.start_screen_app);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.app_red_dot).getVisibility());
    }

    @Test
    public void startShowsTheChooseScreenWhoseCheckFlips() {
        click(R.id.start_screen_start);
        assertEquals(GameMode.CHOOSE_GAME, GameController.getInstance().getMode());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.choose_game_screen).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.start_screen).getVisibility());
        View check = activity.findViewById(R.id.btn_check);
        assertEquals(R.drawable.uncheck, drawableOf(check));
        click(check);
        // The default passed to getBoolean is the opposite of the expected value, so a key that
        // was never written would fail the check.
        assertTrue(preferences().getBoolean("choose_multi_info", false));
        assertEquals(R.drawable.check, drawableOf(check));
        click(check);
        assertFalse(preferences().getBoolean("choose_multi_info", true));
        assertEquals(R.drawable.uncheck, drawableOf(check));
    }

    @Test
    public void wifiWhileNotConnectedAsksToSetWifiAndSwitchesItOn() throws Exception {
        WifiManager wifi = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi is off and disconnected, so the Wi-Fi choice must switch Wi-Fi on instead of
        // opening the lobby.
        wifi.setWifiEnabled(false);
        setWifiConnected(false);
        click(R.id.start_screen_start);
        click(R.id.choose_game_btn_multi_play);
        Dialog popup = latestDialog();
        click(popup.findViewById(R.id.dialog_choose_game_btn_wifi_holder));
        assertFalse(popup.isShowing());
        assertEquals(GameMode.CHOOSE_GAME, GameController.getInstance().getMode());
        // Wi-Fi is switched on in the background; the loop waits up to 100 × 20 ms, two seconds in
        // all, and idles each round so posted results are handled.
        for (int i = 0; i < 100 && !wifi.isWifiEnabled(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(wifi.isWifiEnabled());

        Dialog setWifi = latestDialog();
        click(setWifi.findViewById(R.id.btn_set_wifi));
        assertFalse(setWifi.isShowing());
        assertEquals("com.android.settings.wifi.WifiSettings",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // From here on, Robolectric refuses to start activities that do not resolve, so opening
        // the Wi-Fi settings fails and the error dialog must show.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(R.id.choose_game_btn_multi_play);
        click(latestDialog().findViewById(R.id.dialog_choose_game_btn_wifi));
        click(latestDialog().findViewById(R.id.btn_set_wifi));
        Dialog error = latestDialog();
        assertTrue(error.isShowing());
        // This must be a new dialog, not the earlier set-Wi-Fi dialog showing again.
        assertNotSame(setWifi, error);
        assertEquals(activity.getString(R.string.message_box_wifi_activity_error),
                ((TextView) error.findViewById(R.id.dialog_error_text)).getText().toString());
        click(error.findViewById(R.id.btn_know));
        assertFalse(error.isShowing());
    }

    @Test
    public void networkPopupKeepsOnlyTheNewestDialog() {
        click(R.id.start_screen_start);
        click(R.id.choose_game_btn_multi_play);
        Dialog first = latestDialog();
        click(R.id.choose_game_btn_multi_play);
        Dialog second = latestDialog();
        click(R.id.choose_game_btn_multi_play);
        Dialog third = latestDialog();
        // Each multi-play click replaces the previous popup, so the first two are closed.
        assertFalse(first.isShowing());
        assertFalse(second.isShowing());
        assertTrue(third.isShowing());
        click(third.findViewById(R.id.dialog_choose_game_btn_ap));
        assertFalse(third.isShowing());
        // The hotspot choice goes straight to AP_MULTI_GAME.
        assertEquals(GameMode.AP_MULTI_GAME, GameController.getInstance().getMode());
    }

    @Test
    public void backGoesOneScreenBackAndAsksBeforeExiting() {
        click(R.id.start_screen_start);
        // From CHOOSE_GAME, back returns to START; from START, back opens the exit dialog instead.
        key(KeyEvent.KEYCODE_BACK);
        assertEquals(GameMode.START, GameController.getInstance().getMode());
        key(KeyEvent.KEYCODE_BACK);
        Dialog exit = latestDialog();
        click(exit.findViewById(R.id.btn_cancel));
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());
        key(KeyEvent.KEYCODE_BACK);
        click(latestDialog().findViewById(R.id.btn_ok));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstStartAsksTheSexOnceAndOkStoresMale() {
        // On first start, the sex dialog is already showing when setup ends.
        Dialog sexDialog = latestDialog();
        assertTrue(sexDialog.isShowing());
        click(sexDialog.findViewById(R.id.btn_ok));
        assertFalse(sexDialog.isShowing());
        assertTrue(preferences().contains("sex"));
        // The default here is true, so false can only come from a stored value; OK stores false.
        assertFalse(preferences().getBoolean("sex", true));

        Robolectric.setupActivity(StartActivity.class);
        // The same object means the second start showed no new dialog, since sex is now stored.
        assertSame(sexDialog, latestDialog());
    }

    @Test
    public void settingsAreKeptAndSoundOffSilencesButtons() {
        key(KeyEvent.KEYCODE_MENU);
        Dialog settings = latestDialog();
        click(settings.findViewById(R.id.female_text));
        click(settings.findViewById(R.id.effect_check));
        click(settings.findViewById(R.id.music_check));
        ((SeekBar) settings.findViewById(R.id.game_speed_bar)).setProgress(4000);
        assertTrue(preferences().getBoolean("sex", false));
        assertFalse(preferences().getBoolean("cardmusic", true));
        assertFalse(preferences().getBoolean("gamemusic", true));
        assertEquals(1000, preferences().getInt("cardspeed", 0));

        // A second menu press builds the settings from the stored preferences.
        key(KeyEvent.KEYCODE_MENU);
        Dialog again = latestDialog();
        assertEquals(R.drawable.check, drawableOf(again.findViewById(R.id.female_check)));
        assertEquals(R.drawable.uncheck, drawableOf(again.findViewById(R.id.male_check)));
        assertEquals(R.drawable.uncheck, drawableOf(again.findViewById(R.id.effect_check)));
        assertEquals(R.drawable.uncheck, drawableOf(again.findViewById(R.id.music_check)));
        assertEquals(4000, ((SeekBar) again.findViewById(R.id.game_speed_bar)).getProgress());

        click(R.id.start_screen_feedback);
        click(R.id.start_screen_start);
        // With effects off, neither the feedback click nor the start click plays the button sound.
        assertFalse(buttonSoundPlayed());
    }
}
