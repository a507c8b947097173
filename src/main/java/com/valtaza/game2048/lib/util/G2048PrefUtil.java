/*
 * Stores the 2048 game's best score, its count of finished games and its sound switch as three
 * keys of the "g2048" SharedPreferences file. Each setter writes with apply(), so a later get in
 * the same process sees the new value at once.
 */
package com.valtaza.game2048.lib.util;

import android.content.SharedPreferences;

import com.blankj.utilcode.util.g_2;

/** Best score, finished games and the sound switch of the 2048 game. */
public class G2048PrefUtil {
    private static SharedPreferences sp() {
        return g_2.o().getSharedPreferences("g2048", 0);
    }

    public static int getHistoryMaxScore() {
        return sp().getInt("key_max_score", 0);
    }

    public static void saveHistoryMaxScore(int score) {
        sp().edit().putInt("key_max_score", score).apply();
    }

    public static int getCompleteGameNumber() {
        return sp().getInt("key_complete_count", 0);
    }

    public static void saveCompleteGameNumber(int count) {
        sp().edit().putInt("key_complete_count", count).apply();
    }

    public static boolean getGameVolumeState() {
        // Sound counts as on until a value has been saved.
        return sp().getBoolean("key_volume", true);
    }

    public static void saveGameVolumeState(boolean open) {
        sp().edit().putBoolean("key_volume", open).apply();
    }
}
