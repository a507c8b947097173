// Stand-in for utilcode's SPUtils (not available): a named SharedPreferences store.
package com.blankj.utilcode.util;

import android.content.SharedPreferences;

public final class w_2 {
    public final SharedPreferences a;

    private w_2(SharedPreferences prefs) {
        a = prefs;
    }

    public static w_2 a(String name) {
        return new w_2(g_2.o().getSharedPreferences(name, 0));
    }

    public void c(int value, String key) {
        a.edit().putInt(key, value).apply();
    }
}
