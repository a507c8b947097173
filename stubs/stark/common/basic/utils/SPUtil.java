// Stand-in for the maker's stark.common framework (not available): key/value store over one SharedPreferences file.
package stark.common.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtil {
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("stk_sp", Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int def) { return sp(context).getInt(key, def); }

    public static void putInt(Context context, String key, int value) { sp(context).edit().putInt(key, value).apply(); }

    public static boolean getBoolean(Context context, String key, boolean def) { return sp(context).getBoolean(key, def); }

    public static void putBoolean(Context context, String key, boolean value) { sp(context).edit().putBoolean(key, value).apply(); }

    public static String getString(Context context, String key, String def) { return sp(context).getString(key, def); }

    public static void putString(Context context, String key, String value) { sp(context).edit().putString(key, value).apply(); }
}
