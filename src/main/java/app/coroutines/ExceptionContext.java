package app.coroutines;

import kotlin.coroutines.CoroutineContext;

// Attached as suppressed to an unhandled exception to name the coroutine context it came from; carries no stack.
public final class ExceptionContext extends RuntimeException {
    public final transient CoroutineContext context;

    public ExceptionContext(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public String getLocalizedMessage() {
        return String.valueOf(context);
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
