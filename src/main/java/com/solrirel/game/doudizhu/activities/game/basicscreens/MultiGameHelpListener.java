/*
 * Click handler that opens the multi-game help dialog for MultiGameScreen and then reports the
 * press to the game controller.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.view.View;
import android.view.Window;

import com.solrirel.game.doudizhu.activities.base.HelpDialog;
import com.solrirel.game.doudizhu.activities.game.GameController;
import com.xvfreetwo.landlords.R;

class MultiGameHelpListener implements View.OnClickListener {
    final MultiGameScreen screen;
    private final GameController game;

    MultiGameHelpListener(MultiGameScreen screen, GameController game) {
        this.screen = screen;
        this.game = game;
    }

    @Override
    public void onClick(View view) {
        // A fresh dialog is built on each click from the screen's context with the custom dialog
        // theme, so nothing is kept between clicks.
        HelpDialog dialog = new HelpDialog(this.screen.getContext(),
                R.style.ThemeDialogCustom);
        // It must come before setContentView, because features cannot be requested once content
        // is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.message_box_multigame_help);
        dialog.show();
        this.game.onButtonClick();
    }
}
