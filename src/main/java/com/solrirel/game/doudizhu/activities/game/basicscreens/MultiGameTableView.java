/*
 * Tile for one lobby table. Up to three seats, each an avatar and a name, are stacked vertically
 * in usersLayout with a fixed gap after the first two. Below the seats sits either a playing
 * overlay or a join button. setSize must come before setUsers, because seat heights come from the
 * stored size. setUsers rebuilds the whole tile and refills two maps keyed by user id, which
 * updateUser then uses to refresh an avatar or a name in place.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrirel.game.common.network.ServerInfo;
import com.solrirel.game.doudizhu.activities.LayoutScaler;
import com.solrirel.game.doudizhu.net.lobby.UserState;
import com.solrirel.game.uiframework.ScreenMetrics;
import com.xvfreetwo.landlords.R;

import java.util.HashMap;

public class MultiGameTableView extends FrameLayout {
    private int tableWidth;
    private int tableHeight;
    private LinearLayout usersLayout;
    private int seatSpacing;
    private ImageView playingMask;
    private ImageView playingIcon;
    ServerInfo serverInfo;

    public MultiGameTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The interval attribute is read with no namespace. When it is absent the id is 0,
        // getDimension throws NotFoundException, and seatSpacing stays 0, so the seats touch.
        int intervalId = attrs.getAttributeResourceValue(null, "interval", 0);
        try {
            seatSpacing = (int) context.getResources().getDimension(intervalId);
        } catch (Resources.NotFoundException ignored) {
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        usersLayout = (LinearLayout) findViewById(R.id.multi_game_table_users);
        playingMask = (ImageView) findViewById(R.id.multi_game_table_playing_mask);
        playingIcon = (ImageView) findViewById(R.id.multi_game_table_playing_icon);
        setOnClickListener(new TableClickListener(this));
    }

    /**
     * Stores the inner size only. Nothing is laid out again until the next setUsers call.
     */
    public void setSize(int width, int height) {
        tableWidth = width;
        tableHeight = height;

    }

    private HashMap<String, ImageView> userImages = new HashMap<>();
    private HashMap<String, TextView> userNames = new HashMap<>();

    /**
     * Each call discards every seat view and both maps first. A null array leaves the tile empty
     * and returns before the playing overlay or the join button is updated.
     */
    public void setUsers(UserState[] users, boolean playing) {
        usersLayout.removeAllViews();
        userImages.clear();
        userNames.clear();
        if (users == null) return;
        // Each seat gets a third of the height left after the two gaps. For example, 301 px with a
        // 20 px gap gives (301 - 40) / 3 = 87.
        int seatHeight = (tableHeight - seatSpacing * 2) / 3;
        int usedHeight = 0;
        int density = ScreenMetrics.getInstance().getDensity();
        for (int i = 0; i < users.length; ++i) {
            UserState user = users[i];
            View seatView = View.inflate(getContext(), R.layout.multi_game_user, null);
            ImageView userImageView = (ImageView) seatView.findViewById(R.id.user_image);
            // Width and height use the same scaled value, so the avatar is square.
            userImageView.getLayoutParams().height = LayoutScaler.getInstance().scale(1001, density);
            userImageView.getLayoutParams().width = LayoutScaler.getInstance().scale(1001, density);
            {
                // The third seat takes the remaining height
                if (i != 2) {
                    usersLayout.addView(seatView, new FrameLayout.LayoutParams(tableWidth, seatHeight));
                } else {
                    // Rounding lost in seatHeight lands here. For example, at 301 px the first
                    // two seats and gaps use 210, so the third seat gets 91.
                    usersLayout.addView(seatView, new FrameLayout.LayoutParams(tableWidth, tableHeight - usedHeight));
                }
            }
            userImages.put(user.userId, userImageView);
            usedHeight = usedHeight + seatHeight;
            // Gaps are added only after the first and second seats. usedHeight tracks the height
            // used so far.
            if (i == 0 || i == 1) {
                FrameLayout space = new FrameLayout(getContext());
                usersLayout.addView(space, new FrameLayout.LayoutParams(tableWidth, seatSpacing));
                usedHeight = usedHeight + seatSpacing;
            }
            userImageView.setImageBitmap(user.image);
            TextView userNameTextView = (TextView) seatView.findViewById(R.id.user_name);
            userNameTextView.setText(user.name);
            userNames.put(user.userId, userNameTextView);
        }
        if (playing) {
            playingMask.setVisibility(View.VISIBLE);
            playingIcon.setVisibility(View.VISIBLE);
        } else {
            playingMask.setVisibility(View.GONE);
            playingIcon.setVisibility(View.GONE);
            // The join button fills the space left under the seats. One seated user on a 301 px
            // tile with a 15 px gap leaves 301 - 105 = 196 px, and with no users it takes the
            // whole height. With three or more users no button is added.
            if (users.length < 3) {
                View joinGameView = View.inflate(getContext(), R.layout.multi_game_btn_join_game, null);
                ImageButton joinGameButton = (ImageButton) joinGameView.findViewById(R.id.multi_game_btn_join_game);
                joinGameButton.setOnClickListener(new JoinGameClickListener(this));
                usersLayout.addView(joinGameView, new FrameLayout.LayoutParams(tableWidth, tableHeight - usedHeight));
            }
        }
    }

    public void setServerInfo(ServerInfo serverInfo) {
        this.serverInfo = serverInfo;
    }

    /**
     * Users not seated at this table are ignored.
     */
    public void updateUser(UserState user) {
        ImageView image = userImages.get(user.userId);
        if (image != null) {
            image.setImageBitmap(user.image);
        }
        TextView name = userNames.get(user.userId);
        if (name != null) {
            name.setText(user.name);
        }
    }
}
