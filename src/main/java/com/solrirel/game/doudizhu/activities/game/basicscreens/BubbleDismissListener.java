/*
 * Removes a talk bubble's entry from the manager's map when its popup is dismissed.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.widget.PopupWindow;

class BubbleDismissListener implements PopupWindow.OnDismissListener {
    String key;
    TalkBubblePopup bubble;
    final TalkBubbleManager manager;

    BubbleDismissListener(TalkBubbleManager manager) {
        this.manager = manager;
    }

    @Override
    public void onDismiss() {
        TalkBubblePopup current = this.manager.bubbles.get(this.key);
        // Identity check, so closing an older bubble never removes a newer one that showBubble
        // stored under the same key.
        if (this.bubble == current)
            this.manager.bubbles.remove(this.key);
    }
}
