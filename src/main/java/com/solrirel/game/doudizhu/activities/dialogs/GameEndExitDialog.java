/*
 * Shows an end-of-game dialog with leave and stay buttons, built only when GameHandler runs the
 * Runnable queued by schedule(). The created dialog is kept in a field, so dismiss() can close it
 * later. The leave and stay listeners both receive this object.
 */
package com.solrirel.game.doudizhu.activities.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;

import com.solrirel.game.doudizhu.activities.base.HelpDialog;
import com.solrirel.game.doudizhu.activities.game.GameHandler;
import com.xvfreetwo.landlords.R;

public class GameEndExitDialog implements Runnable {
    private Context context;
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * Null until run() executes, and null again after dismiss(); package-private.
     */
    Dialog dialog;

    public GameEndExitDialog(Context context, DialogInterface.OnDismissListener dismissListener) {
        this.context = context;
        this.dismissListener = dismissListener;
    }


    public void schedule() {
        GameHandler.getInstance().post(this);
    }

    @Override
    public void run() {
        dialog = new HelpDialog(context, R.style.ThemeDialogCustom);
        dialog.setOnDismissListener(dismissListener);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.message_box_game_end_exit);
        dialog.findViewById(R.id.btn_leave).setOnClickListener(
                new LeaveListener(this));
        dialog.findViewById(R.id.btn_stay).setOnClickListener(
                new StayListener(this));
        dialog.show();
    }

    /**
     * Does nothing if run() has not executed yet or the dialog was already dismissed. Clearing the
     * field makes a second call fall through the null check.
     */
    public void dismiss() {
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
    }
}
