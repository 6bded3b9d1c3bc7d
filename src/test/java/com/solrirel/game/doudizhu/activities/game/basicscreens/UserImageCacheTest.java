/*
 * Checks UserImageCache against a player picture written directly into the app's private file
 * "player_image_file". It covers the PNG icon bytes, loading the picture at a given size, and the
 * cached icons; init runs before each test.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class UserImageCacheTest {
    /**
     * Opaque, so getPixel compares exactly.
     */
    private static final int COLOR = 0xff40a020;
    private Context context;

    @Before
    public void init() {
        context = RuntimeEnvironment.getApplication();
        UserImageCache.init(context);
    }

    @Test
    public void iconBytesAreHalvedUntilThePngFits15Kb() throws Exception {
        // With no saved picture there are no icon bytes.
        assertNull(UserImageCache.getUserIconBytes(context));
        savePlayerImage(true);
        byte[] png = UserImageCache.getUserIconBytes(context);
        assertTrue(png.length <= 15 * 1024);
        // Random noise barely compresses. At 96 px its 27,648 bytes of RGB stay above 15 KB, while
        // at 48 px (6,912 bytes) it fits, so 192 px is halved twice.
        assertEquals(48, BitmapFactory.decodeByteArray(png, 0, png.length).getWidth());
    }

    @Test
    public void playerPictureIsReadBackAtTheAskedSize() throws Exception {
        assertNull(UserImageCache.loadPlayerImage(context, 50, 70));
        savePlayerImage(false);
        // With no file, null comes back; once saved, the picture is scaled to exactly 50 by 70,
        // with the colour kept at its centre.
        Bitmap loaded = UserImageCache.loadPlayerImage(context, 50, 70);
        assertEquals(50, loaded.getWidth());
        assertEquals(70, loaded.getHeight());
        assertEquals(COLOR, loaded.getPixel(25, 35));
        // getPlayerImage returns the 192-px file at 96 px wide.
        assertEquals(96, UserImageCache.getPlayerImage(context).getWidth());
    }

    @Test
    public void cachedIconsAreRebuiltOnceRecycled() {
        Bitmap user = UserImageCache.getUserIcon(context);
        Bitmap android = UserImageCache.getAndroidIcon(context);
        // Repeated calls return the very same cached bitmaps.
        assertSame(user, UserImageCache.getUserIcon(context));
        assertSame(android, UserImageCache.getAndroidIcon(context));
        user.recycle();
        android.recycle();
        // Once recycled, a new bitmap, 96 px wide, is built in its place.
        Bitmap rebuilt = UserImageCache.getUserIcon(context);
        assertFalse(rebuilt.isRecycled());
        assertEquals(96, rebuilt.getWidth());
        assertFalse(UserImageCache.getAndroidIcon(context).isRecycled());
    }

    private void savePlayerImage(boolean noise) throws Exception {
        Bitmap image = Bitmap.createBitmap(192, 192, Bitmap.Config.ARGB_8888);
        image.eraseColor(COLOR);
        // A fixed seed gives the same noise each run, and OR with 0xff000000 keeps every pixel
        // opaque.
        Random random = new Random(1);
        // With noise false the loop never runs, leaving a plain single-colour image.
        for (int y = 0; noise && y < 192; y++) {
            for (int x = 0; x < 192; x++) {
                image.setPixel(x, y, random.nextInt() | 0xff000000);
            }
        }
        try (FileOutputStream out = context.openFileOutput("player_image_file", Context.MODE_PRIVATE)) {
            // Quality 100 has no effect for PNG, which is lossless.
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
