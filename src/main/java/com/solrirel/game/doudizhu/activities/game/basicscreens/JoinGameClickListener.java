/*
 * Click handler that plays the button sound and asks the lobby, through GameEventBus, to seat the
 * local user at the tile's table by its server id.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

import android.view.View;

import com.solrirel.game.doudizhu.activities.game.GameController;
import com.solrirel.game.doudizhu.activities.game.GameEventBus;

/**
 * Join button of a table tile: the player sits at that table.
 */
class JoinGameClickListener implements View.OnClickListener {
    final MultiGameTableView table;

    JoinGameClickListener(MultiGameTableView table) {
        this.table = table;
    }

    @Override
    public void onClick(View v) {
        GameController.getInstance().onButtonClick();
        // table.serverInfo is read at click time, so the tile's current server is the one joined.
        GameEventBus.getInstance().joinTable(table.serverInfo);
    }
}
