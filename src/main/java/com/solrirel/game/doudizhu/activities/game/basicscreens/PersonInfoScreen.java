/*
 * Profile editor with an avatar and a name field. refreshInfo sizes both to a drawable's bitmap,
 * loads the stored avatar once and fills in the saved name. saveAndRelease writes the name to the
 * game preferences and recycles the avatar bitmap, clearing the loaded flag so the next
 * refreshInfo loads the avatar again. A crop result delivered to onImageResult replaces the shown
 * avatar with a rounded copy.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solrirel.game.common.log.LogConfig;
import com.solrirel.game.doudizhu.activities.PreferenceHelper;
import com.solrirel.game.doudizhu.activities.crop.ImageCropper;
import com.solrirel.game.doudizhu.activities.game.GameController;
import com.solrirel.game.doudizhu.activities.game.GameEventBus;
import com.solrirel.game.doudizhu.activities.game.GameHandler;
import com.solrirel.game.doudizhu.activities.game.StartActivity;
import com.solrirel.game.doudizhu.activities.view.ImageUtils;
import com.xvfreetwo.landlords.R;

public class PersonInfoScreen extends LinearLayout {
    ImageView userIcon;
    private EditText nameEdit;
    int iconWidth;
    int iconHeight;
    private boolean iconLoaded;
    Bitmap iconBitmap;
    ImageCropper imageCropper = new ImageCropper();
    private SharedPreferences preferences;
    /**
     * Corner radius and stroke width for avatars built from crop results, read from layout
     * attributes in the constructor.
     */
    int roundRectRadius;
    int strokeWidth;

    public PersonInfoScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
        preferences = context.getSharedPreferences("game", Context.MODE_PRIVATE);
        // Both attributes are read with no namespace, and their ids are resolved with no fallback,
        // so the layout must supply them.
        int rad = attrs.getAttributeResourceValue(null, "round_rect_radius", 0);
        roundRectRadius = context.getResources().getInteger(rad);
        int stroke = attrs.getAttributeResourceValue(null, "stroke_width", 0);
        strokeWidth = context.getResources().getInteger(stroke);
        GameEventBus.getInstance().registerObserver(new PersonInfoEventListener(this));
    }

    public void onImageResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) return;
        // Only request code 2 marks the image as changed, and shows the result at once in the
        // screen's rounded look. For other codes the bitmap is obtained and then dropped.
        if (requestCode == 2) {
            preferences.edit().putBoolean("player_image_changed", true).commit();
        }
        Bitmap image = imageCropper.getResultBitmap(requestCode, resultCode, data);
        if (requestCode == 2) {
            iconBitmap = ImageUtils.toRoundedBitmap(image, roundRectRadius, strokeWidth);
            userIcon.setImageBitmap(iconBitmap);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The handler's current activity is cast to StartActivity, so this screen must be inflated
        // while that activity is the one held.
        final StartActivity startActivity = (StartActivity) GameHandler.getInstance().getActivity();
        final GameController controller = GameController.getInstance();
        userIcon = (ImageView) findViewById(R.id.person_info_user_icon);
        userIcon.setOnClickListener(new UserIconClickListener(this, controller, startActivity));
        nameEdit = (EditText) findViewById(R.id.person_info_name_edit);
        findViewById(R.id.person_info_exit).setOnClickListener(new PersonInfoExitListener(this, controller));
        nameEdit.requestFocus();
    }

    /**
     * The icon and the name field take the size of the single-player drawable's bitmap, which
     * getDrawable has already scaled for the screen density.
     */
    final void refreshInfo() {
        BitmapDrawable bitmapDrawable = (BitmapDrawable) getContext().getResources().getDrawable(R.drawable.choose_game_single_player);
        Bitmap sourceBitmap = bitmapDrawable.getBitmap();
        iconWidth = sourceBitmap.getWidth();
        iconHeight = sourceBitmap.getHeight();
        userIcon.getLayoutParams().width = iconWidth;
        userIcon.getLayoutParams().height = iconHeight;
        nameEdit.getLayoutParams().width = iconWidth;
        // The avatar is loaded only on the first refresh after creation or release. If the cache
        // returns null, the view keeps its current image, but the flag is still set.
        if (!iconLoaded) {
            iconBitmap = UserImageCache.loadPlayerImage(getContext(), iconHeight, iconHeight);
            if (iconBitmap != null) {
                userIcon.setImageBitmap(iconBitmap);
            }
            iconLoaded = true;
        }
        String playerName = PreferenceHelper.getPlayerName(getContext());
        nameEdit.setText(playerName);
        // Places the cursor after the last character.
        nameEdit.setSelection(playerName.length(), playerName.length());
    }

    /**
     * The name is committed synchronously. The image view is cleared before recycle, so it never
     * draws a recycled bitmap.
     */
    final void saveAndRelease() {
        preferences.edit().putString("player_name", nameEdit.getText().toString()).commit();
        if (iconBitmap != null && !iconBitmap.isRecycled()) {
            userIcon.setImageBitmap(null);
            iconLoaded = false;
            if (LogConfig.DEBUG) {
                Log.d("JuneGame", "PersonInfoScree.SrcBitmap:" + iconBitmap);
            }
            iconBitmap.recycle();
            iconBitmap = null;
        }
    }
}
