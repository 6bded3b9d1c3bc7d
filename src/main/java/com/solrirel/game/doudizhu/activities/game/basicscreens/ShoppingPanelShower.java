/*
 * Holds the start screen's shopping views so onVisible can reveal the panel and restyle the
 * shopping button with the red background selector and the shopping text image.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.xvfreetwo.landlords.R;

class ShoppingPanelShower {
    final StartScreen screen;
    private final ImageView shoppingPanel;
    private final FrameLayout shoppingLayout;
    private final ImageView shoppingIcon;
    private final ImageButton shoppingButton;

    ShoppingPanelShower(StartScreen screen, ImageView panel, FrameLayout layout, ImageView icon, ImageButton button) {
        this.screen = screen;
        this.shoppingPanel = panel;
        this.shoppingLayout = layout;
        this.shoppingIcon = icon;
        this.shoppingButton = button;
    }

    /**
     * Makes the panel visible and attaches the icon at the red button
     * drawable's intrinsic size, so both stay the same size.
     */
    public void onVisible() {
        this.shoppingPanel.setVisibility(View.VISIBLE);
        // The drawable is read only for its intrinsic size in pixels.
        Drawable drawable = this.screen.context.getResources().getDrawable(R.drawable.start_screen_red_btn);
        // The icon must have no parent yet, since addView throws IllegalStateException for a child
        // that already has one; onVisible therefore runs once unless the icon is removed in
        // between.
        this.shoppingLayout.addView(this.shoppingIcon, new FrameLayout.LayoutParams(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
        this.shoppingButton.setBackgroundResource(R.drawable.start_screen_red_btn_selector);
        this.shoppingButton.setImageResource(R.drawable.start_screen_text_shopping);
    }
}
