package app.coroutines;

// The delay used when the main dispatcher provides none.
public final class DefaultDelay {
    public static final DefaultDelay INSTANCE = new DefaultDelay();
}
