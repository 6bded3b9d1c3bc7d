/*
 * Stand-in for the card game itself (its rules, AI and table renderer), which is not part of these
 * sources: it shows an empty table and closes on Back.
 */
package com.solrirel.game.doudizhu.activities.game;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

public class GameActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View table = new View(this);
        table.setBackgroundColor(Color.rgb(0x1b, 0x5e, 0x20));
        setContentView(table);
    }
}
