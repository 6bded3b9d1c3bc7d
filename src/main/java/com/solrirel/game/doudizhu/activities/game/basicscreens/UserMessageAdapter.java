/*
 * Turns ChatMessage entries into list rows: messages with isMine set use the right-hand row
 * layout, and the rest use the left-hand one. Each row shows the sender name, either text or an
 * emoji image, and the sender's picture or a default icon. The two layouts are reported as
 * separate view types so a recycled row always matches, and each row keeps its child views in a
 * MessageViewHolder tag.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.xvfreetwo.landlords.R;

import java.util.List;

/**
 * Chat list adapter over the ChatMessage list.
 */
public class UserMessageAdapter extends BaseAdapter {
    private Bitmap defaultIcon;
    private LayoutInflater inflater;
    private List<ChatMessage> items;

    public UserMessageAdapter(Context context, List<ChatMessage> items) {
        // Kept by reference, not copied; list changes show after notifyDataSetChanged.
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        Resources res = context.getResources();
        // The cast requires the default icon drawable to be a BitmapDrawable, or a
        // ClassCastException follows.
        this.defaultIcon = ((BitmapDrawable) res.getDrawable(R.drawable.multi_game_user_icon)).getBitmap();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 for own messages, 0 for others; both must stay below the count of 2 from
        // getViewTypeCount.
        return this.items.get(position).isMine ? 1 : 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChatMessage chat = this.items.get(position);
        boolean leftAlign = !chat.isMine;
        MessageViewHolder holder;
        View view = convertView;
        if (view == null) {
            if (leftAlign) {
                view = this.inflater.inflate(R.layout.chatting_item_msg_text_left, null);
            } else {
                view = this.inflater.inflate(R.layout.chatting_item_msg_text_right, null);
            }
            holder = new MessageViewHolder();
            holder.userName = (TextView) view.findViewById(R.id.user_name);
            holder.userImage = (ImageView) view.findViewById(R.id.user_image);
            holder.messageText = (TextView) view.findViewById(R.id.user_message);
            holder.messageImage = (ImageView) view.findViewById(R.id.user_message_image);
            holder.isLeft = leftAlign;
            view.setTag(holder);
        } else {
            // Reuse relies on getItemViewType: a recycled row comes only from the same type, so
            // its layout matches leftAlign.
            holder = (MessageViewHolder) view.getTag();
        }
        holder.userName.setText(chat.userName);
        // -1 marks text; both views' visibility is set each time because a recycled row may have
        // shown the other kind.
        if (chat.emojiId == -1) {
            holder.messageText.setVisibility(View.VISIBLE);
            holder.messageText.setText(chat.messageText == null ? "" : chat.messageText);
            holder.messageImage.setVisibility(View.GONE);
        } else {
            holder.messageText.setVisibility(View.GONE);
            holder.messageImage.setVisibility(View.VISIBLE);
            holder.messageImage.setImageResource(getEmojiResource(chat.emojiId));
        }
        // Set in both branches so a recycled row never keeps the previous sender's picture.
        if (chat.userImage != null) {
            holder.userImage.setImageBitmap(chat.userImage);
        } else {
            holder.userImage.setImageBitmap(this.defaultIcon);
        }
        return view;
    }

    /**
     * Same mapping as TalkBubblePopup: ids 2 to 10 pick their own emoji, and anything else falls
     * back to emoji_1.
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
}
