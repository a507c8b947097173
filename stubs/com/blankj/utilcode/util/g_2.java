// Stand-in for utilcode's Utils/SizeUtils/CacheUtils (not available): app context, dp/sp to px, a string cache.
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

public final class g_2 {
    // The running Application, taken from ActivityThread each time (under Robolectric each test has a new one).
    public static Context o() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // dp -> px
    public static int j(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    // sp -> px
    public static int N(int sp) {
        return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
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
