/*
 * Builds a handler list once at class load and sends a coroutine's uncaught exception through it.
 * The static block wraps an iterator over one new ExceptionHandler in a sequence and collects it
 * into a list. Any failure while creating that iterator becomes a ServiceConfigurationError.
 * handleException calls each handler in turn. It then attaches the coroutine context to the
 * throwable as a suppressed exception before the throwable reaches the thread's handler.
 */
package app.coroutines;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlin.jvm.internal.Intrinsics;
import sequences.IteratorSequence;
import sequences.Sequences;
import sequences.SequenceWrapper;
import platform.ExceptionHandler;
import app.db.AdLog;
import kotlin.coroutines.CoroutineContext;

public abstract class ExceptionHandlerLoader {
    public static final List<ExceptionHandler> handlers;

    static {
        Iterator<ExceptionHandler> it;
        try {
            it = Arrays.asList(new ExceptionHandler()).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        Intrinsics.checkNotNullParameter(it, "<this>");
        IteratorSequence iteratorSequence = new IteratorSequence(it, 1);
        handlers = Sequences.toList(new SequenceWrapper(iteratorSequence));
    }

    // Passes the exception to every loaded handler, then to the current thread's uncaught-exception handler.
    public static final void handleException(CoroutineContext coroutineContext, Throwable th) {
        for (ExceptionHandler exceptionHandler : handlers) {
            try {
                exceptionHandler.handle(th);
            } catch (Throwable handlerFailure) {
                Thread currentThread = Thread.currentThread();
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
                Throwable runtimeException;
                // If the handler rethrew the very throwable it was given, that throwable is
                // reported as it is instead of being wrapped in a new RuntimeException.
                if (th != handlerFailure) {
                    runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerFailure);
                    AdLog.addSuppressed(runtimeException, th);
                } else {
                    runtimeException = th;
                }
                uncaughtExceptionHandler.uncaughtException(currentThread, runtimeException);
            }
        }
        Thread thread = Thread.currentThread();
        // Attaching the context is best-effort. A failure here goes to AdLog.createFailure, and
        // the original throwable is still delivered below.
        try {
            AdLog.addSuppressed(th, new ExceptionContext(coroutineContext));
        } catch (Throwable attachFailure) {
            AdLog.createFailure(attachFailure);
        }
        thread.getUncaughtExceptionHandler().uncaughtException(thread, th);
    }
}
