/*
 * The launcher activity. onCreate sets up the shared singletons in a fixed order: screen metrics,
 * image cache, sound and the current activity. It then resets the event bus, sets START, inflates
 * the layout and registers the observer that switches screens, so every later mode change reaches
 * showScreen. Back steps one screen toward START, or offers to exit there; Menu opens the settings
 * dialog; image results go to the person info screen.
 */
package com.solrirel.game.doudizhu.activities.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;

import com.solrirel.game.doudizhu.activities.PreferenceHelper;
import com.solrirel.game.doudizhu.activities.dialogs.ExitGameDialog;
import com.solrirel.game.doudizhu.activities.dialogs.SettingDialog;
import com.solrirel.game.doudizhu.activities.dialogs.SexDialog;
import com.solrirel.game.doudizhu.activities.game.basicscreens.MultiGameScreen;
import com.solrirel.game.doudizhu.activities.game.basicscreens.PersonInfoScreen;
import com.solrirel.game.doudizhu.activities.game.basicscreens.UserImageCache;
import com.solrirel.game.uiframework.ScreenMetrics;
import com.xvfreetwo.landlords.R;

/**
 * The launcher. It holds the five screens and shows only the one of the current GameMode.
 */
public class StartActivity extends Activity {
    private final GameController gameController = GameController.getInstance();
    private final GameEventBus eventBus = GameEventBus.getInstance();
    private PersonInfoScreen personInfoScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        ScreenMetrics.getInstance().init(metrics);
        UserImageCache.init(this);
        gameController.initSound(this);
        // Set before the screens are inflated: PersonInfoScreen reads it while inflating.
        GameHandler.getInstance().setActivity(this);
        // The screens inflated below register their observers again, and start at START, the
        // screen the layout shows.
        eventBus.reset();
        gameController.setMode(GameMode.START);
        setContentView(R.layout.main);
        // Registered after inflation, since showScreen looks up the inflated screens by id.
        eventBus.registerObserver(new ScreenModeListener(this));
        // Must be set before any Wi-Fi game starts, because GameEventBus forwards the lobby's
        // changes to this screen.
        eventBus.setMultiGameScreen((MultiGameScreen) findViewById(R.id.multi_game_screen));
        personInfoScreen = (PersonInfoScreen) findViewById(R.id.person_info_screen);
        // The sex dialog is scheduled on each create until a "sex" value is stored.
        if (!PreferenceHelper.getPreferences(this).contains("sex")) {
            new SexDialog(this, null).schedule();
        }
    }

    final void showScreen(GameMode mode) {
        // Each call sets all five screens, so at most one is visible; a mode of null hides them
        // all.
        findViewById(R.id.start_screen).setVisibility(mode == GameMode.START ? View.VISIBLE : View.GONE);
        findViewById(R.id.choose_game_screen).setVisibility(mode == GameMode.CHOOSE_GAME ? View.VISIBLE : View.GONE);
        findViewById(R.id.multi_game_screen).setVisibility(mode == GameMode.WIFI_MULTI_GAME ? View.VISIBLE : View.GONE);
        findViewById(R.id.ap_game_screen).setVisibility(mode == GameMode.AP_MULTI_GAME ? View.VISIBLE : View.GONE);
        findViewById(R.id.person_info_screen).setVisibility(mode == GameMode.PERSON_INFO ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackKey();
            // Back is consumed here, so the system never finishes the activity on it.
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            new SettingDialog(this).schedule();
            return true;
        }
        // Other keys keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    private void onBackKey() {
        switch (gameController.getMode()) {
            case START:
                // At START, Back only offers the exit dialog.
                new ExitGameDialog(this, null, gameController).schedule();
                break;
            case CHOOSE_GAME:
                gameController.setMode(GameMode.START);
                break;
            case PERSON_INFO:
                // Back from person info returns to the Wi-Fi screen, which also enters the lobby
                // again.
                gameController.setMode(GameMode.WIFI_MULTI_GAME);
                break;
            default:
                // From either game screen, Wi-Fi or access point, the game is stopped before the
                // choose-game screen shows.
                eventBus.stopGame();
                gameController.setMode(GameMode.CHOOSE_GAME);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the person info screen, whatever its request code, and super is not
        // called.
        personInfoScreen.onImageResult(requestCode, resultCode, data);
    }
}
