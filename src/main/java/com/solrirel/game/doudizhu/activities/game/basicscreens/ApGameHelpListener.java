/*
 * Click handler that opens the help dialog for ApGameScreen, filled from the AP game help layout,
 * and then reports the press to the game controller.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.view.View;
import android.view.Window;

import com.solrirel.game.doudizhu.activities.base.HelpDialog;
import com.solrirel.game.doudizhu.activities.game.GameController;
import com.xvfreetwo.landlords.R;

class ApGameHelpListener implements View.OnClickListener {
    final ApGameScreen screen;
    private final GameController game;

    ApGameHelpListener(ApGameScreen screen, GameController game) {
        this.screen = screen;
        this.game = game;
    }

    @Override
    public void onClick(View view) {
        // A new dialog is built on every click, using the screen's context and the custom dialog
        // theme.
        HelpDialog dialog = new HelpDialog(this.screen.getContext(), R.style.ThemeDialogCustom);
        // It must come before setContentView, because features cannot be requested once content
        // is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.message_box_apgame_help);
        dialog.show();
        this.game.onButtonClick();
    }
}
