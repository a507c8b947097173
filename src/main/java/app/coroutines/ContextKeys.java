/*
 * Defines two distinct coroutine-context key instances, Default and Unconfined, each created once
 * during class initialization.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

public final class ContextKeys implements CoroutineContext.Key {
    public static final ContextKeys Default;
    public static final ContextKeys Unconfined;

    static {
        ContextKeys contextKeys = new ContextKeys();
        Default = contextKeys;
        Unconfined = new ContextKeys();
    }
}
