/*
 * Base class for Robolectric UI tests of StartActivity. Each test gets a fresh activity from
 * setupActivity, and the helpers run every click or key to completion by draining the main looper,
 * so assertions see posted work already done. Popups are reached through ShadowDialog's latest
 * dialog.
 */
package com.solrirel.game.doudizhu.activities.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.xvfreetwo.landlords.R;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Starts StartActivity as the launcher does, on a landscape screen, and drives it as a player.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public abstract class GameTestBase {
    protected StartActivity activity;

    @Before
    public void startActivity() {
        // setupActivity takes the activity through create, start and resume, so its views can be
        // clicked right away.
        activity = Robolectric.setupActivity(StartActivity.class);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void click(int id) {
        click(activity.findViewById(id));
    }

    protected static void click(View view) {
        view.performClick();
        // Without this, work posted by the click, such as a popup or a mode change, would not have
        // run yet.
        idle();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected boolean buttonSoundPlayed() {
        // Reads the soundPool of the GameController singleton; it is true if the button resource
        // was played at any point.
        return shadowOf(GameController.getInstance().soundPool).wasResourcePlayed(R.raw.button);
    }

    protected void setWifiConnected(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Sets both the detailed state and the connected flag, with the Wi-Fi type, subtype 0 and
        // available set to true.
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected));
    }

    /**
     * Multi-play, then Wi-Fi in the network popup, with Wi-Fi connected: the lobby shows.
     */
    protected void enterLobby() {
        setWifiConnected(true);
        click(R.id.start_screen_start);
        click(R.id.choose_game_btn_multi_play);
        click(latestDialog().findViewById(R.id.dialog_choose_game_btn_wifi));
    }
}
