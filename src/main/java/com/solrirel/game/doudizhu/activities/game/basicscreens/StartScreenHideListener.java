package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.view.View;
import android.widget.ImageView;

class StartScreenHideListener {
    final StartScreen screen;
    private final ImageView shoppingPanel;

    StartScreenHideListener(StartScreen screen, ImageView panel) {
        this.screen = screen;
        this.shoppingPanel = panel;
    }

    public void onClick(View view) {
        // Hidden, not gone, so the panel keeps its layout space.
        this.shoppingPanel.setVisibility(View.INVISIBLE);
    }
}
