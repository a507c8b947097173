// Stand-in for kotlin.jvm.internal.Intrinsics (not available).
package intrinsics;

public final class Intrinsics {
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
    }
}
