package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.solrirel.game.doudizhu.activities.game.GameEventBus;
import com.xvfreetwo.landlords.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Keeps at most one bubble per user id. An entry is removed on timeout, on dismissal, or on
 * switching to WiFi multi-game mode.
 */
public class TalkBubbleManager {

    /**
     * Maps each user id to that user's current TalkBubblePopup.
     */
    HashMap<String, TalkBubblePopup> bubbles;
    private Context context;
    private GameStateBubbleListener stateListener;
    private Handler timeoutHandler;

    public TalkBubbleManager(Context context) {
        stateListener = new GameStateBubbleListener(this);
        timeoutHandler = new BubbleTimeoutHandler(this, Looper.getMainLooper());
        bubbles = new HashMap<>();
        this.context = context;
        GameEventBus.getInstance().registerObserver(stateListener);
    }

    public void dismissAll() {
        for (Iterator<TalkBubblePopup> iterator = new ArrayList<>(bubbles.values()).iterator(); iterator.hasNext();) {
            TalkBubblePopup bubble = iterator.next();
            bubble.dismiss();
        }
        bubbles.clear();
    }

    // Replaces any bubble of this user; the new one is dismissed after 5 seconds.
    public TalkBubblePopup showBubble(String userId) {
        TalkBubblePopup result = new TalkBubblePopup(context,
                R.layout.multi_game_user_talk_bubble);
        TalkBubblePopup existing = bubbles.get(userId);
        // Dismiss before put: the old bubble's listener removes the key only while the map still
        // holds the old bubble.
        if (existing != null) {
            existing.dismiss();
        }
        bubbles.put(userId, result);
        BubbleTimeoutMessage timeoutMsg = new BubbleTimeoutMessage(this);
        timeoutMsg.key = userId;
        timeoutMsg.bubble = result;
        // The timeout carries this exact bubble, so a stale timeout cannot remove a newer bubble
        // for the same user.
        timeoutHandler.sendMessageDelayed(timeoutHandler.obtainMessage(1, timeoutMsg), 5000L);
        BubbleDismissListener dismissListener = new BubbleDismissListener(this);
        dismissListener.key = userId;
        dismissListener.bubble = result;
        // Keeps the map in step however the popup gets dismissed.
        result.popup.setOnDismissListener(dismissListener);
        // Returned unshown, so the caller picks a show method.
        return result;
    }
}
