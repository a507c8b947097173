/*
 * Reads and writes int values in the "idiom" SharedPreferences file through the single shared
 * instance, prefs. Note that put takes the value before the key, unlike Editor.putInt.
 */
package com.valtaza.idiom.lib.model.util;

import android.content.SharedPreferences;

import com.blankj.utilcode.util.g_2;

/** The idiom module's SharedPreferences. */
public class IdiomPrefs {
    public static final IdiomPrefs prefs = new IdiomPrefs();

    private static SharedPreferences sp() {
        return g_2.o().getSharedPreferences("idiom", 0);
    }

    public void put(int value, String key) {
        // apply() lets later reads in this process see the value at once.
        sp().edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }
}
