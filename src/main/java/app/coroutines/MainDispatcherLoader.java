/*
 * Reads the kotlinx.coroutines.main.delay system property once during class initialization. A
 * missing property, or a SecurityException while reading it, counts as false. defaultFlag is set
 * to 0. The block also queries the processor count. When the property is true, it looks up the
 * Default dispatcher and the loaded main dispatcher.
 */
package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.SystemPropsKt;

public abstract class MainDispatcherLoader {
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
        boolean parseBoolean;
        int ignored = SystemPropsKt.getAVAILABLE_PROCESSORS();
        try {
            String property = System.getProperty("kotlinx.coroutines.main.delay");
            // Boolean.parseBoolean returns true only for "true", ignoring case, so a value such as
            // "1" or "yes" counts as false.
            parseBoolean = property != null ? Boolean.parseBoolean(property) : false;
        } catch (SecurityException unused) {
            parseBoolean = false;
        }
        // Only when the property opts in are the dispatchers touched; otherwise the default delay is used.
        if (parseBoolean) {
            CoroutineDispatcher scheduler = Dispatchers.getDefault();
            MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher;
            // getImmediate is called only when a main dispatcher was loaded; a null main
            // dispatcher leaves immediate null.
            MainCoroutineDispatcher immediate = mainDispatcher != null ? mainDispatcher.getImmediate() : null;
            if (mainDispatcher == null) {
                DefaultExecutor delay = DefaultExecutor.INSTANCE;
            }
        } else {
            DefaultExecutor delay = DefaultExecutor.INSTANCE;
        }
    }
}
