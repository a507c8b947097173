// Stand-in for kotlinx-coroutines' Android main dispatcher (not available).
package platform;

public final class MainDispatcher {
    // true: runs blocks in place when already on the main thread
    public final boolean invokeImmediately;
    public final MainDispatcher immediate;

    public MainDispatcher(boolean invokeImmediately) {
        this.invokeImmediately = invokeImmediately;
        immediate = invokeImmediately ? this : new MainDispatcher(true);
    }
}
