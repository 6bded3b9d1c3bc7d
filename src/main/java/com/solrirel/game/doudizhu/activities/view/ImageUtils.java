/*
 * Static helpers that turn a resource, a byte array or a stored file into a bitmap of exactly the
 * asked width and height, and that build a rounded copy of a bitmap. All three decoders go through
 * scale, which drops the decoded original so that only the sized bitmap is kept.
 */
package com.solrirel.game.doudizhu.activities.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import java.io.File;

/**
 * Decodes pictures at a given size and rounds their corners. The decoders return null when there
 * is nothing to decode.
 */
public class ImageUtils {

    public static Bitmap decodeResource(Resources res, int id, int width, int height) {
        return scale(BitmapFactory.decodeResource(res, id), width, height);
    }

    public static Bitmap decodeBytes(byte[] data, int width, int height) {
        // data must not be null, because its length is read before decoding.
        return scale(BitmapFactory.decodeByteArray(data, 0, data.length), width, height);
    }

    /**
     * Decodes a file of the app's files dir.
     */
    public static Bitmap decodeFile(Context context, String name, int width, int height) {
        // getFileStreamPath resolves the bare name inside the app's private files directory; if
        // the file is missing, null is returned and no decode is tried.
        File file = context.getFileStreamPath(name);
        if (!file.exists()) {
            return null;
        }
        return scale(BitmapFactory.decodeFile(file.getPath()), width, height);
    }

    private static Bitmap scale(Bitmap bitmap, int width, int height) {
        if (bitmap == null) {
            return null;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // createScaledBitmap returns the source itself when it already has the asked size, for
        // example 64×64 asked at 64×64; recycling it then would free the bitmap being returned.
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    /**
     * A new bitmap of the same size with rounded corners and, when stroke is above 0, a white
     * border of that width.
     */
    public static Bitmap toRoundedBitmap(Bitmap bitmap, int radius, int stroke) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The paint's default opaque colour draws the rounded mask; SRC_IN then keeps the picture
        // only where the mask lies, so the corners are left transparent. The input bitmap is not
        // recycled.
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        if (stroke > 0) {
            paint.setXfermode(null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(Color.WHITE);
            // A stroke is centred on its path, so the rect moves in by half the width: a stroke of
            // 4 insets it by 2, and the border's outer edge then meets the bitmap's edge.
            rect.inset(stroke / 2f, stroke / 2f);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        return output;
    }
}
