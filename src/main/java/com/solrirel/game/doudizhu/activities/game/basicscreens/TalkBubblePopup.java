/*
 * Shows one chat message, text or an emoji image, in a popup window placed relative to a parent
 * view. Each show method fills the content, shows the popup at (x, y), measures the content and
 * then moves and resizes the window with update; they differ only in how the final position is
 * worked out. A show call needs an attached parent and a popup that is not already showing. After
 * dismiss the popup field is null, so an instance serves one bubble.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solrirel.game.uiframework.ScreenMetrics;
import com.xvfreetwo.landlords.R;

public class TalkBubblePopup {

    private View content;
    private ImageView imageView;
    private int screenWidth;
    private TextView messageText;
    /**
     * Read by TalkBubbleManager to attach its dismiss listener; null once dismiss() has run.
     */
    public PopupWindow popup;

    public TalkBubblePopup(Context context, int talkBubbleLayoutId) {
        popup = new PopupWindow(context);
        // Not touchable, so touches on the bubble go to the window underneath.
        popup.setTouchable(false);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setClippingEnabled(false);
        popup.setAnimationStyle(R.style.HintAnim);
        content = View.inflate(context, talkBubbleLayoutId, null);
        popup.setContentView(content);
        messageText = (TextView) content.findViewById(R.id.user_talk_bubble_text_message);
        imageView = (ImageView) content.findViewById(R.id.user_talk_bubble_image_message);
        // Read once here. showAtRightEdge reads ScreenMetrics.getInstance().getScreenWidth() live instead.
        screenWidth = ScreenMetrics.getInstance().getScreenWidth();
    }

    /**
     * Left edge at the parent's window x, with negative values clamped to 0, and bottom at the
     * parent's window y plus y; the x argument only seeds the first placement.
     */
    public void showAboveClamped(View parentView, String message, int emojiId, int x, int y) {
        // Needs an attached parent for its window token; a bubble already showing keeps its
        // current content and place.
        if (parentView.getWindowToken() != null && !popup.isShowing()) {
            // -1 means text. Exactly one of the two views is shown.
            if (emojiId == -1) {
                messageText.setVisibility(View.VISIBLE);
                messageText.setText(message);
                imageView.setVisibility(View.GONE);
            } else {
                messageText.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(getEmojiResource(emojiId));
            }
            // Shown first so that update() below has a live window to move and resize.
            popup.showAtLocation(parentView, Gravity.NO_GRAVITY, x, y);
            // Two zero specs mean UNSPECIFIED, giving the content's natural size.
            content.measure(0, 0);
            int contentWidth = content.getMeasuredWidth();
            int contentHeight = content.getMeasuredHeight();
            int[] parentLocation = new int[2];
            parentView.getLocationInWindow(parentLocation);
            int popupX = parentLocation[0] >= 0 ? parentLocation[0] : 0;
            // Width shrinks so the right edge ends one pixel inside the screen: screenWidth 800,
            // parent at (700, 300), content 150x60 and y 20 give width 99 at (700, 260).
            if (popupX + contentWidth > screenWidth) {
                contentWidth = screenWidth - popupX - 1;
            }
            popup.update(popupX, parentLocation[1] + y - contentHeight, contentWidth, contentHeight);
        }
    }

    /**
     * Ends with (x, y) as the top-left corner at natural size; the parent serves only as the
     * window anchor.
     */
    public void showBelow(View parentView, String message, int emojiId, int x, int y) {
        if (parentView.getWindowToken() != null && !popup.isShowing()) {
            if (emojiId == -1) {
                messageText.setVisibility(View.VISIBLE);
                messageText.setText(message);
                imageView.setVisibility(View.GONE);
            } else {
                messageText.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(getEmojiResource(emojiId));
            }
            popup.showAtLocation(parentView, Gravity.NO_GRAVITY, x, y);
            content.measure(0, 0);
            int contentWidth = content.getMeasuredWidth();
            int contentHeight = content.getMeasuredHeight();
            popup.update(x, y, contentWidth, contentHeight);
        }
    }

    /**
     * Treats x as a margin from the right edge, using the screen width read now: width 800, x 40
     * and content 150 give left 610.
     */
    public void showAtRightEdge(View parentView, String message, int emojiId, int x, int y) {
        if (parentView.getWindowToken() != null && !popup.isShowing()) {
            if (emojiId == -1) {
                messageText.setVisibility(View.VISIBLE);
                messageText.setText(message);
                imageView.setVisibility(View.GONE);
            } else {
                messageText.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(getEmojiResource(emojiId));
            }
            popup.showAtLocation(parentView, Gravity.NO_GRAVITY, x, y);
            content.measure(0, 0);
            int contentWidth = content.getMeasuredWidth();
            int contentHeight = content.getMeasuredHeight();
            popup.update(ScreenMetrics.getInstance().getScreenWidth() - x - contentWidth, y, contentWidth, contentHeight);
        }
    }

    /**
     * (x, y) becomes the bottom-left corner: y 300 with height 60 puts the top at 240; no parent
     * offset or width clamp applies.
     */
    public void showAbove(View parentView, String message, int emojiId, int x, int y) {
        if (parentView.getWindowToken() != null && !popup.isShowing()) {
            if (emojiId == -1) {
                messageText.setVisibility(View.VISIBLE);
                messageText.setText(message);
                imageView.setVisibility(View.GONE);
            } else {
                messageText.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(getEmojiResource(emojiId));
            }
            popup.showAtLocation(parentView, Gravity.NO_GRAVITY, x, y);
            content.measure(0, 0);
            int contentWidth = content.getMeasuredWidth();
            int contentHeight = content.getMeasuredHeight();
            popup.update(x, y - contentHeight, contentWidth, contentHeight);
        }
    }

    /**
     * Ids 2 to 10 map to their own drawable; 1 and any other value, such as 0 or -1, fall back to
     * emoji_1.
     */
    private int getEmojiResource(int emojiId) {
        int resourceId = R.drawable.emoji_1;
        switch (emojiId) {
            case 2:
                resourceId = R.drawable.emoji_2;
                break;
            case 3:
                resourceId = R.drawable.emoji_3;
                break;
            case 4:
                resourceId = R.drawable.emoji_4;
                break;
            case 5:
                resourceId = R.drawable.emoji_5;
                break;
            case 6:
                resourceId = R.drawable.emoji_6;
                break;
            case 7:
                resourceId = R.drawable.emoji_7;
                break;
            case 8:
                resourceId = R.drawable.emoji_8;
                break;
            case 9:
                resourceId = R.drawable.emoji_9;
                break;
            case 10:
                resourceId = R.drawable.emoji_10;
                break;
        }
        return resourceId;
    }

    /**
     * The null check makes a repeat call a no-op; the show methods use popup without a check, so
     * they must not follow this.
     */
    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }
    }
}
