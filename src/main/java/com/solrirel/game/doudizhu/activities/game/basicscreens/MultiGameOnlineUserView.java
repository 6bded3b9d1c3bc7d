/*
 * A LinearLayout that shows one online user through two children it looks up by id; it creates no
 * children itself, so they must come from the inflated layout.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xvfreetwo.landlords.R;

/**
 * One user of the lobby's online strip: picture and name.
 */
public class MultiGameOnlineUserView extends LinearLayout {

    /**
     * This two-argument constructor is the one that layout inflation calls.
     */
    public MultiGameOnlineUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The view must already hold the online_user_image and online_user_name children, which are
     * looked up again on every call.
     */
    public void setUser(Bitmap image, String name) {
        ((ImageView) findViewById(R.id.online_user_image)).setImageBitmap(image);
        ((TextView) findViewById(R.id.online_user_name)).setText(name);
    }
}
