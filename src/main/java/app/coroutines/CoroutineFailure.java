package app.coroutines;

/**
 * Extends Error rather than Exception, so catch (Exception) blocks do not intercept it.
 */
public final class CoroutineFailure extends Error {
    public CoroutineFailure(String str, Throwable th) {
        super(str, th);
    }

    public CoroutineFailure(String str) {
        super(str);
    }
}
