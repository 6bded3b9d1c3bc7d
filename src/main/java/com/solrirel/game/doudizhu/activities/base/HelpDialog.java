/*
 * A Dialog subclass that only passes the context and the theme resource on to Dialog.
 */
package com.solrirel.game.doudizhu.activities.base;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog of every message box, popup and panel, in the theme the caller gives.
 */
public class HelpDialog extends Dialog {

    public HelpDialog(Context context, int theme) {
        super(context, theme);
    }
}
