package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.view.View;
import android.widget.ImageView;

class StartScreenHideListener {
    final StartScreen screen;
    private final ImageView shoppingPanel;

    StartScreenHideListener(StartScreen screen, ImageView panel) {
        super();
        this.screen = screen;
        this.shoppingPanel = panel;
    }

    public void onClick(View view) {
        // 4 is View.INVISIBLE, so the panel keeps its layout space while hidden.
        this.shoppingPanel.setVisibility(4);
    }
}
