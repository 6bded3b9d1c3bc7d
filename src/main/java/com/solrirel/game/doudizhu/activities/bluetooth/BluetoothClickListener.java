/*
 * On click it plays the button sound, then builds an ACTION_SEND intent carrying the app's own
 * installed package file and aims it at the Bluetooth app; if no such activity exists, a short
 * toast says so.
 */
package com.solrirel.game.doudizhu.activities.bluetooth;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.solrirel.game.doudizhu.activities.game.GameController;

import java.io.File;

/**
 * Sends the game's own installer to a nearby phone through the system's Bluetooth share.
 */
public class BluetoothClickListener implements View.OnClickListener {
    private final Context context;

    public BluetoothClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        GameController.getInstance().onButtonClick();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/vnd.android.package-archive");
        // sourceDir is the path of the installed package file, so the installer itself is what
        // gets shared.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(context.getApplicationInfo().sourceDir)));
        // Pinning the package skips the chooser; when no Bluetooth app exists, startActivity
        // throws ActivityNotFoundException, which is handled below.
        intent.setPackage("com.android.bluetooth");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "本机不支持蓝牙分享", Toast.LENGTH_SHORT).show();
        }
    }
}
