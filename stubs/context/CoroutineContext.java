// Stand-in for kotlin.coroutines.CoroutineContext (not available).
package context;

public interface CoroutineContext {
}
