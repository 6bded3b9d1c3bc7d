/*
 * Keeps the name, picture, text and image views of one chat row, with its isLeft flag.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.widget.ImageView;
import android.widget.TextView;

class MessageViewHolder {
    TextView userName;
    ImageView userImage;
    TextView messageText;
    ImageView messageImage;
    boolean isLeft;
}
