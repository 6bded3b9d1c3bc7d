/*
 * Adds nothing to JoinGameClickListener and only passes the tile's MultiGameTableView up to it.
 */
package com.solrirel.game.doudizhu.activities.game.basicscreens;

/**
 * Tap on a table tile: the same as its join button.
 */
class TableClickListener extends JoinGameClickListener {

    TableClickListener(MultiGameTableView table) {
        super(table);
    }
}
