package app.coroutines;

import platform.MainDispatcher;

public abstract class MainDispatcherLoader {
    public static final int defaultFlag;

    static {
        // Always 0; nothing in this initializer changes it.
        defaultFlag = 0;
        boolean parseBoolean;
        int ignored = kotlinx.coroutines.internal.o_2.a;
        // A SecurityException, a missing property, or any value other than "true"
        // (case-insensitive) leaves the option off.
        try {
            String property = System.getProperty("kotlinx.coroutines.main.delay");
            parseBoolean = property != null ? Boolean.parseBoolean(property) : false;
        } catch (SecurityException unused) {
            parseBoolean = false;
        }
        // Only when the property opts in are the dispatchers touched; otherwise the default delay is used.
        if (parseBoolean) {
            kotlinx.coroutines.scheduling.d_2 scheduler = Dispatchers.defaultDispatcher;
            MainDispatcher mainDispatcher = kotlinx.coroutines.internal.j_2.a;
            MainDispatcher immediate = mainDispatcher != null ? mainDispatcher.immediate : null;
            if (mainDispatcher == null) {
                DefaultDelay delay = DefaultDelay.INSTANCE;
            }
        } else {
            DefaultDelay delay = DefaultDelay.INSTANCE;
        }
    }
}
