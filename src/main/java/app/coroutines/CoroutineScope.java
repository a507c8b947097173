package app.coroutines;

import context.CoroutineContext;

/**
 * Anything exposing a CoroutineContext; the interface demands nothing else.
 */
public interface CoroutineScope {
    CoroutineContext getCoroutineContext();
}
