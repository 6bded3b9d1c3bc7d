/*
 * Asks the player to choose a gender in a title-less dialog that is built only when GameHandler
 * runs the Runnable queued by schedule(). The four check and text listeners and the OK listener
 * all receive this object. The gender listeners save their choice through its shared preferences
 * field.
 */
package com.solrirel.game.doudizhu.activities.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.Window;
import android.widget.ImageView;

import com.solrirel.game.doudizhu.activities.base.HelpDialog;
import com.solrirel.game.doudizhu.activities.game.GameHandler;
import com.xvfreetwo.landlords.R;

public class SexDialog implements Runnable {

    private Context context;
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * These are the package-private "game" preferences, opened once in the constructor. The gender
     * listeners reach them through their owner reference.
     */
    SharedPreferences preferences;

    public SexDialog(Context context, DialogInterface.OnDismissListener dismissListener) {
        this.context = context;
        this.dismissListener = dismissListener;
        this.preferences = context.getSharedPreferences("game", Context.MODE_PRIVATE);
    }


    public void schedule() {
        GameHandler.getInstance().post(this);
    }

    @Override
    public void run() {
        Dialog dialog = new HelpDialog(context, R.style.ThemeDialogCustom);
        // Attached before show(), so the caller is told when this dialog is dismissed.
        dialog.setOnDismissListener(dismissListener);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.message_box_choose_sex);

        ImageView maleCheckImg = (ImageView) dialog.findViewById(R.id.male_check);
        ImageView femaleCheckImg = (ImageView) dialog.findViewById(R.id.female_check);

        // Saves male (false) each time the dialog opens, before any listener is wired. The stored
        // value stays male until a female option is clicked.
        preferences.edit().putBoolean("sex", false).commit();
        maleCheckImg.setOnClickListener(new SexMaleCheckListener(this, maleCheckImg, femaleCheckImg));
        dialog.findViewById(R.id.male_text).setOnClickListener(new SexMaleTextListener(this, maleCheckImg, femaleCheckImg));
        dialog.findViewById(R.id.female_check).setOnClickListener(new SexFemaleCheckListener(this, maleCheckImg, femaleCheckImg));
        dialog.findViewById(R.id.female_text).setOnClickListener(new SexFemaleTextListener(this, maleCheckImg, femaleCheckImg));

        // click ok
        dialog.findViewById(R.id.btn_ok).setOnClickListener(new SexOkListener(this, dialog));
        dialog.show();
    }
}
