/*
 * Builds round-cornered player icons at a size read from resources. Two default icons are cached
 * in static fields and rebuilt when missing or recycled; the player's own image, from the stored
 * file or from received bytes, is decoded afresh on each call. init must run first, as iconSize,
 * cornerRadius and strokeWidth stay 0 until it reads them. Each loader decodes at the target size,
 * rounds the corners with ImageUtils.toRoundedBitmap and recycles the decoded source when a new
 * bitmap came back.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.solrirel.game.common.log.LogConfig;
import com.solrirel.game.doudizhu.activities.view.ImageUtils;
import com.xvfreetwo.landlords.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class UserImageCache {

    public static Bitmap userIcon;
    public static Bitmap androidIcon;

    private static int iconSize;
    private static int cornerRadius;
    private static int strokeWidth;

    /**
     * Clearing both icons makes them rebuild with the newly read size and corner values.
     */
    public static void init(Context context) {
        androidIcon = null;
        userIcon = null;
        iconSize = context.getResources().getInteger(R.integer.network_user_icon_size);
        cornerRadius = context.getResources().getInteger(R.integer.round_rect_radius);
        strokeWidth = context.getResources().getInteger(R.integer.stroke_width);
    }

    public static Bitmap getUserIcon(Context context) {
        if (userIcon == null || userIcon.isRecycled()) {
            Bitmap bitmap = ImageUtils.decodeResource(context.getResources(), R.drawable.multi_game_user_icon, iconSize, iconSize);
            // A failed decode returns null and leaves the cache empty, so the next call tries
            // again.
            if (bitmap == null) {
                return null;
            }
            userIcon = ImageUtils.toRoundedBitmap(bitmap, cornerRadius, strokeWidth);
            if (LogConfig.DEBUG) {
                Log.d("CardTable", "UserImageManager1.LocalPhoto:" + bitmap);
            }
            // Recycled only when rounding returned a new bitmap; recycling a source returned as is
            // would leave the cache holding an unusable bitmap.
            if (bitmap != userIcon) bitmap.recycle();
        }
        return userIcon;
    }

    public static Bitmap getAndroidIcon(Context context) {
        if (androidIcon == null || androidIcon.isRecycled()) {
            // Decoded at the resource's own size, with no iconSize scaling.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.multi_game_android_icon);
            if (bitmap == null) {
                return null;
            }
            androidIcon = ImageUtils.toRoundedBitmap(bitmap, cornerRadius, strokeWidth);
            if (LogConfig.DEBUG) {
                Log.d("CardTable", "UserImageManager10.LocalPhoto:" + bitmap);
            }
            if (bitmap != androidIcon) bitmap.recycle();
        }
        return androidIcon;
    }

    /**
     * Not cached: each call decodes player_image_file again and returns a new bitmap.
     */
    public static Bitmap getPlayerImage(Context context) {
        return loadPlayerImage(context, iconSize, iconSize);
    }

    public static Bitmap decodeUserImage(Context context, byte[] data)  {
        Bitmap bitmap = ImageUtils.decodeBytes(data, iconSize, iconSize);
        if (bitmap == null) {
            return null;
        }
        Bitmap decodedIcon = ImageUtils.toRoundedBitmap(bitmap, cornerRadius, strokeWidth);
        if (LogConfig.DEBUG) {
            Log.d("CardTable", "UserImageManager2.LocalPhoto:" + bitmap);
        }
        if (decodedIcon != bitmap) {
            bitmap.recycle();
        }
        return decodedIcon;
    }

    public static Bitmap loadPlayerImage(Context context, int width, int height) {
        return loadPlayerImageStyled(context, width, height, cornerRadius, strokeWidth);
    }

    /**
     * These cornerRadius and strokeWidth parameters shadow the static fields; loadPlayerImage
     * passes the field values in.
     */
    public static Bitmap loadPlayerImageStyled(Context context, int width, int height, int cornerRadius,
                                               int strokeWidth) {
        Bitmap bitmap = ImageUtils.decodeFile(context, "player_image_file", width, height);
        if (bitmap == null) {
            return null;
        }
        Bitmap loadedIcon = ImageUtils.toRoundedBitmap(bitmap, cornerRadius, strokeWidth);
        if (LogConfig.DEBUG) {
            Log.d("CardTable", "UserImageManager3.LocalPhoto:" + bitmap);
        }
        if (loadedIcon != bitmap) {
            bitmap.recycle();
        }
        return loadedIcon;
    }

    // Halves the image size until the PNG fits in 15 KB; gives up below 10 pixels, or with no
    // decodable image file.
    public static byte[] getUserIconBytes(Context context) {
        int size = context.getResources().getInteger(R.integer.network_user_icon_size);
        byte[] imageBytes;
        do {
            // Each pass decodes the file again at the current size rather than scaling the
            // previous bitmap.
            Bitmap playerImage = ImageUtils.decodeFile(context, "player_image_file", size, size);
            if (playerImage == null) return null;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so quality 100 is ignored and only fewer pixels shrink the output.
            playerImage.compress(Bitmap.CompressFormat.PNG, 100, baos);
            if (LogConfig.DEBUG) {
                Log.d("CardTable", "UserImageManager4.LocalPhoto:" + playerImage);
            }
            playerImage.recycle();
            imageBytes = baos.toByteArray();
            try {
                // Closing a ByteArrayOutputStream has no effect; the catch only satisfies the
                // checked IOException.
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            size /= 2;
            if (size < 10) return null;
        } while (imageBytes != null && imageBytes.length > 15 * 1024);
        return imageBytes;
    }
}
