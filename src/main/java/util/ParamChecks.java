package util;

public final class ParamChecks {
    // Throws when a non-null parameter is null, naming it.
    public static void checkNotNull(Object value, String name) {
        if (value == null) throw new NullPointerException(name + " is null");
    }
}
