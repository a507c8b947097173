// Stand-in for utilcode's ToastUtils (not available): shows a toast on the main thread.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class U {
    // duration 0 = short, 1 = long
    public static void a(int duration, CharSequence text) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(g_2.o(), text, duration).show());
    }

    public static void b(int resId) {
        a(0, g_2.o().getText(resId));
    }
}
