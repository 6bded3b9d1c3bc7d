/*
 * Builds and shows a title-less exit confirmation dialog from a deferred Runnable. schedule()
 * hands this object to GameHandler, and run() later creates the dialog, attaches the caller's
 * dismiss listener and wires cancel and OK to listeners that each receive this object and the
 * dialog. Nothing is shown until run() executes.
 */
package com.solrirel.game.doudizhu.activities.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;

import com.solrirel.game.doudizhu.activities.base.HelpDialog;
import com.solrirel.game.doudizhu.activities.game.GameController;
import com.solrirel.game.doudizhu.activities.game.GameHandler;
import com.xvfreetwo.landlords.R;

public class ExitGameDialog implements Runnable {

    private Context context;
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * Package-private, so the cancel and OK listeners, which are given this instance, are able to
     * read the controller.
     */
    GameController gameController;

    public ExitGameDialog(Context context, DialogInterface.OnDismissListener dismissListener,
                          GameController gameController) {
        this.context = context;
        this.dismissListener = dismissListener;
        this.gameController = gameController;
    }

    public void schedule() {
        GameHandler.getInstance().post(this);
    }

    @Override
    public void run() {
        Dialog dialog = new HelpDialog(context, R.style.ThemeDialogCustom);
        // Attached before show(), so the caller's listener is called whenever this dialog is
        // dismissed.
        dialog.setOnDismissListener(dismissListener);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.message_box_exit_game);
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(
                new ExitCancelListener(this, dialog));
        dialog.findViewById(R.id.btn_ok).setOnClickListener(
                new ExitOkListener(this, dialog));
        dialog.show();
    }
}
