/*
 * Opens the private "game" SharedPreferences file and reads the player's name from it, falling
 * back to a string resource.
 */
package com.solrirel.game.doudizhu.activities;

import android.content.Context;
import android.content.SharedPreferences;

import com.xvfreetwo.landlords.R;

/**
 * The "game" preferences that every class uses.
 */
public class PreferenceHelper {

    public static SharedPreferences getPreferences(Context context) {
        // Each call looks the file up by name, so every caller shares the one store.
        return context.getSharedPreferences("game", Context.MODE_PRIVATE);
    }

    /**
     * The stored "player_name", or the default name while none is stored.
     */
    public static String getPlayerName(Context context) {
        return getPreferences(context).getString("player_name", context.getString(R.string.default_player_name));
    }
}
