/*
 * Chat panel shown inside PopupController's window: a text field with a send button, ten emoji
 * images each with its own listener, and a list of past messages. PopupController calls show on
 * every open. show clears the input, rebinds the list to the listener's messages and stores the
 * popup and the listener in package-visible fields. The send and emoji listeners, which each
 * receive this view, use those fields.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.solrirel.game.doudizhu.activities.game.GameController;
import com.xvfreetwo.landlords.R;

import java.util.List;

public class UserSendMessageView extends LinearLayout {
    EditText messageInput;
    private ImageButton sendButton;
    private ListView messageList;
    private UserMessageAdapter messageAdapter;
    private List<ChatMessage> messages;
    TalkListener talkListener;
    /**
     * Both are null until the first show call.
     */
    PopupController popupController;
    GameController gameController = GameController.getInstance();

    public UserSendMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        messageInput = (EditText) findViewById(R.id.user_send_et_sendmessage);
        sendButton = (ImageButton) findViewById(R.id.user_send_btn_send);
        messageList = (ListView) findViewById(R.id.user_send_listview);
        sendButton.setOnClickListener(new SendTextListener(this));
        findViewById(R.id.image_emoji_1).setOnClickListener(new SendEmoji1Listener(this));
        findViewById(R.id.image_emoji_2).setOnClickListener(new SendEmoji2Listener(this));
        findViewById(R.id.image_emoji_3).setOnClickListener(new SendEmoji3Listener(this));
        findViewById(R.id.image_emoji_4).setOnClickListener(new SendEmoji4Listener(this));
        findViewById(R.id.image_emoji_5).setOnClickListener(new SendEmoji5Listener(this));
        findViewById(R.id.image_emoji_6).setOnClickListener(new SendEmoji6Listener(this));
        findViewById(R.id.image_emoji_7).setOnClickListener(new SendEmoji7Listener(this));
        findViewById(R.id.image_emoji_8).setOnClickListener(new SendEmoji8Listener(this));
        findViewById(R.id.image_emoji_9).setOnClickListener(new SendEmoji9Listener(this));
        findViewById(R.id.image_emoji_10).setOnClickListener(new SendEmoji10Listener(this));
    }

    /**
     * A new adapter is built on each open, over whatever list the listener returns.
     */
    public void show(PopupController popup, TalkListener listener) {
        messageInput.setText("");
        messageInput.requestFocus();
        messages = listener.getMessages();
        messageAdapter = new UserMessageAdapter(getContext(), messages);
        messageList.setAdapter(messageAdapter);
        this.popupController = popup;
        this.talkListener = listener;
    }

}
