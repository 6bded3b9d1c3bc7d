/*
 * pickImage keeps the activity and starts a content pick with request 1. The activity passes its
 * results to getResultBitmap: for request 1 it starts the crop with request 2, and for request 2
 * it saves the bitmap as a private PNG and returns it. pickImage must run first, because both
 * steps use the activity it stores.
 */
package com.solrirel.game.doudizhu.activities.crop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Gets a new player picture from the system: a picked image (request 1), then the system's square
 * crop of it (request 2), saved as "player_image_file".
 */
public class ImageCropper {
    /**
     * Width and height, in pixels, of the crop asked for.
     */
    private static final int CROP_SIZE = 192;
    private Activity activity;

    public void pickImage(Activity activity) {
        this.activity = activity;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 1);
    }

    /**
     * For request 1 it starts the crop and returns null; for request 2 it returns the cropped
     * picture, once saved.
     */
    public Bitmap getResultBitmap(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(data.getData(), "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", CROP_SIZE);
            intent.putExtra("outputY", CROP_SIZE);
            // Asks for the cropped bitmap inline in the result's "data" extra, which is read
            // below.
            intent.putExtra("return-data", true);
            activity.startActivityForResult(intent, 2);
            return null;
        }
        // Every request code other than 1 is handled as the crop result.
        Bitmap bitmap = data.getParcelableExtra("data");
        try {
            FileOutputStream out = activity.openFileOutput("player_image_file", Context.MODE_PRIVATE);
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
