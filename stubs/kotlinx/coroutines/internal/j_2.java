// Stand-in for kotlinx-coroutines' MainDispatcherLoader (not available): the main dispatcher.
package kotlinx.coroutines.internal;

import platform.MainDispatcher;

public final class j_2 {
    public static MainDispatcher a = new MainDispatcher(false);
}
