// Stand-in for the Baidu ad SDK (ad SDK, not available): bundle and log helpers.
package com.baidu.mobads.sdk.internal;

import android.util.Log;
import android.util.SparseArray;

import java.util.Map;

public class A_2 {
    // Puts code under k1 and value under k2.
    public static void j(int code, SparseArray bundle, int k1, int k2, Object value) {
        bundle.put(k1, code);
        bundle.put(k2, value);
    }

    public static void y(String prefix, Map map) { Log.d("A_2", prefix + map); }
}
