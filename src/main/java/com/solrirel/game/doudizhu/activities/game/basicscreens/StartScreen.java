/*
 * Home screen that wires the start, feedback, app and shopping buttons to their listeners. It also
 * sets up the red dots and the shopping area once, on inflate. Network state is sampled a single
 * time there and kept in networkReady, which onShoppingClick later reads to choose its message.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.solrirel.game.doudizhu.activities.game.GameController;
import com.solrirel.game.doudizhu.activities.game.GameEventBus;
import com.xvfreetwo.landlords.R;

public class StartScreen extends LinearLayout {
    /**
     * Snapshot taken in updateRedDots. It is not refreshed when connectivity changes later.
     */
    private boolean networkReady;
    Context context;

    public StartScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        GameEventBus eventBus = GameEventBus.getInstance();
        GameController controller = GameController.getInstance();
        ImageButton startButton = (ImageButton) findViewById(R.id.start_screen_start);
        startButton.setOnClickListener(new StartButtonClickListener(this, eventBus, controller));
        ImageButton feedbackButton = (ImageButton) findViewById(R.id.start_screen_feedback);
        feedbackButton.setOnClickListener(new StartFeedbackClickListener(this, controller));
        ImageButton appLinkButton = (ImageButton) findViewById(R.id.start_screen_app);
        appLinkButton.setOnClickListener(new StartGameClickListener(this, controller));
        ImageButton shoppingButton = (ImageButton) findViewById(R.id.start_screen_shopping);
        shoppingButton.setOnClickListener(new ShoppingClickListener(this, controller));
        updateRedDots();
        setupShoppingArea();
    }

    /**
     * The shopping dot is always hidden. The app dot is hidden only when offline and otherwise
     * keeps the visibility set in the layout.
     */
    private void updateRedDots() {
        ImageView appReddot = (ImageView) findViewById(R.id.app_red_dot);
        ImageView shoppingReddot = (ImageView) findViewById(R.id.shopping_red_dot);
        shoppingReddot.setVisibility(View.INVISIBLE);
        networkReady = isNetworkConnected();
        if (!networkReady) {
            appReddot.setVisibility(View.INVISIBLE);
        }
    }

    final void onShoppingClick() {
        ImageView shoppingReddot = (ImageView) findViewById(R.id.shopping_red_dot);
        shoppingReddot.setVisibility(View.INVISIBLE);
        if (networkReady) {
            // When connected, the toast says the data is still being prepared. Otherwise it asks
            // the user to connect first.
            Toast.makeText(context, "数据正在准备中，请稍后再尝试", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "请连接网络后再尝试", Toast.LENGTH_SHORT).show();
        }
    }


    private void setupShoppingArea() {
        ImageView shoppingInfo = new ImageView(context);
        FrameLayout shoppingArea = (FrameLayout) findViewById(R.id.shopping_area);
        ImageView shoppingReddot = (ImageView) findViewById(R.id.shopping_red_dot);
        ImageButton shoppingButton = (ImageButton) findViewById(R.id.start_screen_shopping);
        // This screen stores neither helper. Each one is given the views it works on.
        new ShoppingPanelShower(this, shoppingReddot, shoppingArea, shoppingInfo, shoppingButton);
        new StartScreenHideListener(this, shoppingReddot);
    }

    private boolean isNetworkConnected() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, which counts as
        // disconnected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
