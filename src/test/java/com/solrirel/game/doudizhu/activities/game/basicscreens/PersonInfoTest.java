/*
 * Exercises the personal-info screen opened from the lobby. An edited name is kept whether the
 * screen is left by its exit button or by Back, and it renames the player's strip entry. Tapping
 * the icon starts a pick for result (request 1); the picked Uri feeds a square crop (request 2),
 * whose bitmap under "data" becomes the picture. Robolectric's receiveResult hands each result to
 * the activity as if the started activity had returned it. Pictures are compared only by their
 * centre pixel, so rescaling does not matter.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrirel.game.doudizhu.activities.game.GameTestBase;
import com.xvfreetwo.landlords.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

public class PersonInfoTest extends GameTestBase {
    /**
     * Opaque, so alpha plays no part and the pixel comparison is exact.
     */
    private static final int COLOR = 0xff2050a0;

    @Test
    public void editedNameIsKeptAndShownInTheLobby() {
        enterLobby();
        click(R.id.multi_game_btn_user_info);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.person_info_screen).getVisibility());
        String defaultName = activity.getString(R.string.default_player_name);
        assertEquals(defaultName, nameEdit().getText().toString());
        // Start and end both equal the length: the cursor sits after the name with nothing
        // selected.
        assertEquals(defaultName.length(), nameEdit().getSelectionStart());
        assertEquals(defaultName.length(), nameEdit().getSelectionEnd());

        nameEdit().setText("Alice");
        click(R.id.person_info_exit);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.multi_game_screen).getVisibility());
        assertEquals("Alice", onlineName());

        click(R.id.multi_game_btn_user_info);
        assertEquals("Alice", nameEdit().getText().toString());
        nameEdit().setText("Bob");
        // Back keeps the edit just as the exit button does.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertEquals("Bob", onlineName());
    }

    @Test
    public void croppedPictureShowsStaysAndIsThePlayersPicture() {
        enterLobby();
        click(R.id.multi_game_btn_user_info);
        click(R.id.person_info_user_icon);
        IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, pick.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());

        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The picked Uri returns as the result's data, and the crop request must carry that same
        // Uri.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(2, crop.requestCode);
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(picked, crop.intent.getData());
        // aspectX and aspectY of 1 ask for a square crop.
        assertEquals(1, crop.intent.getIntExtra("aspectX", 0));
        assertEquals(1, crop.intent.getIntExtra("aspectY", 0));

        Bitmap cropped = Bitmap.createBitmap(192, 192, Bitmap.Config.ARGB_8888);
        cropped.eraseColor(COLOR);
        // The crop result carries the bitmap itself under "data".
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        assertEquals(COLOR, centerPixel(userIcon()));

        click(R.id.person_info_exit);
        click(R.id.multi_game_btn_user_info);
        // The picture survives closing and reopening the screen, and the lobby strip shows it too.
        assertEquals(COLOR, centerPixel(userIcon()));
        click(R.id.person_info_exit);
        assertEquals(COLOR, centerPixel(onlinePicture()));
    }

    @Test
    public void cancelledPickOrCropChangesNothing() {
        enterLobby();
        int lobbyPicture = centerPixel(onlinePicture());
        click(R.id.multi_game_btn_user_info);
        int before = centerPixel(userIcon());
        click(R.id.person_info_user_icon);
        IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        // A cancelled pick, with null data, must not start a crop.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        click(R.id.person_info_user_icon);
        pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://x/1")));
        IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
        // A cancelled crop leaves both the screen's icon and the strip picture as they were.
        assertEquals(before, centerPixel(userIcon()));
        click(R.id.person_info_exit);
        assertEquals(lobbyPicture, centerPixel(onlinePicture()));
    }

    private EditText nameEdit() {
        return activity.findViewById(R.id.person_info_name_edit);
    }

    private ImageView userIcon() {
        return activity.findViewById(R.id.person_info_user_icon);
    }

    private View onlineMe() {
        // Strip entry 0 is the player.
        return ((ViewGroup) activity.findViewById(R.id.multi_game_online_user_list)).getChildAt(0);
    }

    private String onlineName() {
        return ((TextView) onlineMe().findViewById(R.id.online_user_name)).getText().toString();
    }

    private ImageView onlinePicture() {
        return onlineMe().findViewById(R.id.online_user_image);
    }

    private static int centerPixel(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Assumes a BitmapDrawable and reads the pixel at (width/2, height/2), e.g. (96, 96) for a
        // 192-px bitmap.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
