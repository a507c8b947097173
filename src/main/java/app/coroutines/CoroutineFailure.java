/*
 * An unchecked Error type that carries a message and, through the two-argument constructor, an
 * underlying cause.
 */
package app.coroutines;

public final class CoroutineFailure extends Error {
    public CoroutineFailure(String message, Throwable cause) {
        super(message, cause);
    }

    public CoroutineFailure(String message) {
        super(message);
    }
}
