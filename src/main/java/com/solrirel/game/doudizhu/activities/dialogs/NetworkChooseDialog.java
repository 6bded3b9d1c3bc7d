/*
 * Lets the player pick a multiplayer connection mode from a popup placed at a given point, then
 * starts the matching game. showAt records the popup's width, horizontal centre and top offset and
 * posts this Runnable to GameHandler. run() then builds a full-screen dialog, positions the popup
 * from those values and gives the Wi-Fi and access-point buttons listeners that receive this
 * object. The package-private methods do the follow-up work: the Wi-Fi path checks connectivity
 * first, and each start path tells the shared GameEventBus to begin a game before telling
 * GameController that a multiplayer game was chosen.
 */
package com.solrirel.game.doudizhu.activities.dialogs;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solrirel.game.doudizhu.activities.base.HelpDialog;
import com.solrirel.game.doudizhu.activities.game.GameController;
import com.solrirel.game.doudizhu.activities.game.GameEventBus;
import com.solrirel.game.doudizhu.activities.game.GameHandler;
import com.solrirel.game.uiframework.ScreenMetrics;
import com.xvfreetwo.landlords.R;

public class NetworkChooseDialog implements Runnable {

    /**
     * Package-private, so same-package listeners are able to reach it. run() dismisses any earlier
     * instance before replacing it.
     */
    Dialog dialog;

    /**
     * Layout inputs set by showAt and read only in run(), so they must be set before the Runnable
     * is posted.
     */
    private int width;
    private int centerX;
    private int topMargin;

    private Context context;

    private GameEventBus eventBus = GameEventBus.getInstance();
    GameController gameController = GameController.getInstance();

    public NetworkChooseDialog(Context context) {
        this.context = context;
    }

    public void showAt(int width, int centerX, int topMargin) {
        this.width = width;
        this.centerX = centerX;
        this.topMargin = topMargin;
        GameHandler.getInstance().post(this);
    }

    @Override
    public void run() {
        // Closing the earlier dialog first means repeated showAt calls replace the popup instead
        // of stacking a second one.
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
        this.dialog = new HelpDialog(context, R.style.ThemeDialogCustom);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setOnDismissListener(new DismissListener(this));
        // The content is sized to the full screen size reported by ScreenMetrics.
        ViewGroup.LayoutParams dialogLayoutParams = new ViewGroup.LayoutParams(
                ScreenMetrics.getInstance().getScreenWidth(), ScreenMetrics.getInstance().getScreenHeight());
        View view = View.inflate(context, R.layout.dialog_choose_multi_game, null);
        view.findViewById(R.id.dialog_choose_game_dummy_view).getLayoutParams().width = this.width;
        View choosePopup = view.findViewById(R.id.choose_game_popup);
        // measure(0, 0) passes an unspecified size spec, which yields the popup's natural width
        // before layout has happened. The left margin then centres the popup on centerX. For
        // example, with centerX 400 and a measured width of 200, leftMargin is 300. The casts
        // require the popup's parent to be a FrameLayout; any other parent type throws
        // ClassCastException.
        choosePopup.measure(0, 0);
        ((FrameLayout.LayoutParams) choosePopup.getLayoutParams()).topMargin = this.topMargin;
        ((FrameLayout.LayoutParams) choosePopup.getLayoutParams()).leftMargin = centerX
                - choosePopup.getMeasuredWidth() / 2;
        View wifiImg = view.findViewById(R.id.dialog_choose_game_btn_wifi);
        View wifiView = view
                .findViewById(R.id.dialog_choose_game_btn_wifi_holder);
        // Both the image and its surrounding holder get click listeners, so a tap on either area
        // is handled.
        wifiImg.setOnClickListener(new WifiClickListener(this));
        wifiView.setOnClickListener(new WifiHolderClickListener(this));
        View apImg = view.findViewById(R.id.dialog_choose_game_btn_ap);
        View apView = view
                .findViewById(R.id.dialog_choose_game_btn_ap_holder);
        apImg.setOnClickListener(new ApClickListener(this));
        apView.setOnClickListener(new ApHolderClickListener(this));
        this.dialog.setContentView(view, dialogLayoutParams);
        this.dialog.show();
    }

    /**
     * If Wi-Fi is down, the player sees the settings prompt, the controller is told Wi-Fi is
     * unavailable, and no game is started. If Wi-Fi is connected, the event bus starts the Wi-Fi
     * game first, and then the controller is told a multiplayer game was chosen.
     */
    final void checkWifiAndStart() {
        // 检查是否已连接上wifi
        if (!isWifiConnected()) {
            showWifiSetDialog();
            gameController.onWifiUnavailable();
        } else {
            eventBus.startWifiGame();
            gameController.onMultiGameChosen();
        }
    }

    /**
     * 显示设置WIFI连接的对话框
     */
    private void showWifiSetDialog() {
        // Each of the two buttons gets a listener that receives this object and the prompt dialog
        // itself.
        Dialog setWifiDialog = new HelpDialog(context, R.style.ThemeDialogCustom);
        setWifiDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setWifiDialog.setContentView(R.layout.message_box_set_wifi);
        setWifiDialog.findViewById(R.id.btn_cancel)
                .setOnClickListener(new WifiCancelListener(this, setWifiDialog));
        setWifiDialog.findViewById(R.id.btn_set_wifi)
                .setOnClickListener(new SetWifiListener(this, setWifiDialog));
        setWifiDialog.show();
    }


    private boolean isWifiConnected() {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo returns null when the device has no Wi-Fi network type, and that case
        // counts as not connected.
        NetworkInfo wifiNetworkInfo = manager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiNetworkInfo != null) {
            return wifiNetworkInfo.isConnected();
        }
        return false;
    }


    /**
     * 直接打开wifi设置activity操作失败时，显示出错消息
     */
    final void openWifiSettings() {
        // Targets the system Settings Wi-Fi screen by explicit component name.
        // FLAG_ACTIVITY_NEW_TASK lets the activity start even when the context is not an Activity.
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        ComponentName cn = new ComponentName("com.android.settings",
                "com.android.settings.wifi.WifiSettings");
        intent.setComponent(cn);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception exception) {
            Dialog errorDialog = new HelpDialog(context, R.style.ThemeDialogCustom);
            errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            errorDialog.setContentView(R.layout.message_box_show_error);
            TextView errorView = (TextView) errorDialog.findViewById(R.id.dialog_error_text);
            errorView.setText(R.string.message_box_wifi_activity_error);
            errorDialog.findViewById(R.id.btn_know)
                    .setOnClickListener(new ErrorOkListener(this, errorDialog));
            errorDialog.show();
        }
    }

    /**
     * Uses the same order as the connected Wi-Fi branch: the event bus first, then the controller.
     * No connectivity check is made on this path.
     */
    final void startAccessPoint() {
        eventBus.startAccessPointGame();
        gameController.onMultiGameChosen();
    }
}
