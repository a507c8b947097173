package app.db;

import android.util.Log;

// Small shared helpers: the ad log, the idiom database name, exception helpers.
public final class AdLog {
    public static void d(String msg) {
        Log.d("AdLog", msg);
    }

    public static String getDbName() {
        return "idiom.db";
    }

    public static void addSuppressed(Throwable th, Throwable suppressed) {
        th.addSuppressed(suppressed);
    }

    // A failed result holding th (Kotlin's Result.failure).
    public static Object createFailure(Throwable th) {
        return kotlin.ResultKt.createFailure(th);
    }
}
