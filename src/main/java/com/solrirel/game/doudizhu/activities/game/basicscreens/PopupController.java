/*
 * Shows the chat panel in a popup window. The window and its UserSendMessageView are built on the
 * first showAt and reused afterwards. The size comes from a static scale that MultiGameScreen sets
 * from its layout. showAt centers the window on screen and then hands itself and the talk listener
 * to the panel.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.solrirel.game.uiframework.ScreenMetrics;
import com.xvfreetwo.landlords.R;

import java.lang.reflect.Method;

public class PopupController {
    private PopupWindow popupWindow;
    private UserSendMessageView contentView;
    private Context context;
    /**
     * Shared by all instances. While it is 0, before setScale has run, showAt falls back to
     * fractions of the screen.
     */
    private static int scale;

    public PopupController(Context context) {
        this.context = context;
    }

    public static void setScale(int scale) {
        PopupController.scale = scale;
    }

    private void createPopup() {
        popupWindow = new PopupWindow(context);
        popupWindow.setTouchable(true);
        // Focusable so the panel's text field can take typing. With a background set, a touch
        // outside closes the popup.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);
        popupWindow.setOutsideTouchable(true);
        contentView = (UserSendMessageView) View.inflate(context, R.layout.user_send_message, null);
        popupWindow.setContentView(contentView);
        // Use a sub-panel window type where the platform exposes the setter. The setter is looked
        // up by name, so platforms without it keep the default window type. Only the first match
        // is tried, and a failed invoke is ignored.
        Method[] methods = PopupWindow.class.getMethods();
        for (Method method : methods) {
            if (method.getName().equals("setWindowLayoutType")) {
                try {
                    method.invoke(popupWindow, WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL);
                } catch (Exception ignored) {
                }
                break;
            }
        }
    }

    public void showAt(View target, TalkListener listener) {
        if (popupWindow == null) {
            createPopup();
        }
        // Nothing is shown when the target is not attached to a window or the popup is already
        // open.
        if (target.getWindowToken() == null) return;
        if (popupWindow.isShowing()) return;
        int location[] = new int[2];
        target.getLocationInWindow(location);
        int width = (int) (ScreenMetrics.getInstance().getScreenWidth() * 0.8);
        int height = (int) (ScreenMetrics.getInstance().getScreenHeight() * 0.9);
        // Width keeps the screen's aspect ratio at a height of scale, then multiplies by 0.8, and
        // the product is divided as integers first. A 1280 x 720 screen with scale 600 gives 1066
        // * 0.8 = 852 wide and 540 tall. A result of 0 or less, or one at least 80 % of the screen
        // width, falls back to 80 % by 90 % of the screen.
        int tmpWidth = (int) (ScreenMetrics.getInstance().getScreenWidth() * scale / ScreenMetrics.getInstance().getScreenHeight() * 0.8);
        int tmpHeight = (int) (scale * 0.9);
        if (tmpWidth <= 0 || tmpWidth >= width) {
            tmpWidth = width;
            tmpHeight = height;
        }
        width = tmpWidth;
        height = tmpHeight;
        int left = (ScreenMetrics.getInstance().getScreenWidth() - width) / 2;
        // With NO_GRAVITY the offsets are measured from the top-left, so top centers the popup,
        // e.g. (720 - 360) / 2 = 180.
        int top = (ScreenMetrics.getInstance().getScreenHeight() - height) / 2;
        popupWindow.setWidth(width);
        popupWindow.setHeight(height);
        popupWindow.showAtLocation(target, Gravity.NO_GRAVITY, left, top);
        contentView.show(this, listener);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
