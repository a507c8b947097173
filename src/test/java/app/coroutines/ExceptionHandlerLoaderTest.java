/*
 * Drives ExceptionHandlerLoader.handleException with three extra handlers added to its static
 * handlers list. The current thread's uncaught handler is swapped for one that records what it
 * gets. The test checks that a throwing handler does not stop later ones and that failures land on
 * the thread handler. It also checks that the coroutine context is attached to the exception as a
 * suppressed ExceptionContext.
 */
package app.coroutines;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import platform.ExceptionHandler;

@RunWith(RobolectricTestRunner.class)
public class ExceptionHandlerLoaderTest {

    @Test
    public void handleExceptionGoesToHandlersThenToTheThreadWithItsContext() {
        RuntimeException boom = new RuntimeException("boom");
        IllegalStateException broken = new IllegalStateException("handler broke");
        List<Throwable> handled = new ArrayList<>();
        List<Throwable> reported = new ArrayList<>();
        // The first throws an unrelated exception, the second rethrows the original, and the third
        // records it.
        List<ExceptionHandler> extra = Arrays.asList(
                new ExceptionHandler() { @Override public void handle(Throwable th) { throw broken; } },
                new ExceptionHandler() { @Override public void handle(Throwable th) { throw (RuntimeException) th; } },
                new ExceptionHandler() { @Override public void handle(Throwable th) { handled.add(th); } });
        CoroutineContext context = EmptyCoroutineContext.INSTANCE;
        Thread thread = Thread.currentThread();
        // The previous handler is kept so the finally can restore it; otherwise the recording
        // lambda would stay on the test thread.
        Thread.UncaughtExceptionHandler threadHandler = thread.getUncaughtExceptionHandler();
        thread.setUncaughtExceptionHandler((t, e) -> reported.add(e));
        ExceptionHandlerLoader.handlers.addAll(extra);
        try {
            ExceptionHandlerLoader.handleException(context, boom);
        } finally {
            // Removing exactly these instances leaves in place any handlers the loader found
            // itself.
            ExceptionHandlerLoader.handlers.removeAll(extra);
            thread.setUncaughtExceptionHandler(threadHandler);
        }

        // the loaded handler logs it; the failing handlers don't stop the last one
        assertSame(boom, ShadowLog.getLogsForTag("Coroutines").get(0).throwable);
        assertEquals(Arrays.asList(boom), handled);
        // Three reports: the wrapped failure of the first handler, the original rethrown by the
        // second, and boom once more.
        assertEquals(3, reported.size());
        Throwable wrapped = reported.get(0);
        assertEquals("Exception while trying to handle coroutine exception", wrapped.getMessage());
        assertSame(broken, wrapped.getCause());
        // The original rides along as a suppressed exception, so the report keeps both the
        // handler's failure and what it was handling.
        assertArrayEquals(new Throwable[]{boom}, wrapped.getSuppressed());
        assertSame(boom, reported.get(1));
        assertSame(boom, reported.get(2));
        // handleException adds the context to boom as its first suppressed exception.
        assertSame(context, ((ExceptionContext) boom.getSuppressed()[0]).context);
    }
}
