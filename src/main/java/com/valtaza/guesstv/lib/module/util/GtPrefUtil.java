/*
 * Reads the highest unlocked level of each guess game from the "guess_tv" SharedPreferences file.
 * Both getters default to 1, and this class holds no setters.
 */
package com.valtaza.guesstv.lib.module.util;

import android.content.SharedPreferences;

import com.blankj.utilcode.util.g_2;

/** Highest open level of each guess game (1 at first). */
public class GtPrefUtil {
    private static SharedPreferences sp() {
        return g_2.o().getSharedPreferences("guess_tv", 0);
    }

    public static int getTvPass() {
        return sp().getInt("key_tv_pass", 1);
    }

    public static int getActorPass() {
        return sp().getInt("key_actor_pass", 1);
    }
}
