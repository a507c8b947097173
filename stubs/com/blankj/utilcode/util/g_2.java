// Stand-in for utilcode's Utils/CacheUtils: the app context, a string cache.
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class g_2 {
    // The running Application, taken from ActivityThread each time (under Robolectric each test has its own).
    public static Context o() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SharedPreferences cache() {
        return o().getSharedPreferences("utilcode_cache", 0);
    }

    public static void K(String key, String value) {
        cache().edit().putString(key, value).apply();
    }

    // "" when nothing is stored under key
    public static String z(String key) {
        return cache().getString(key, "");
    }
}
