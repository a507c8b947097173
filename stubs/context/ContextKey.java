// Stand-in for kotlin.coroutines.CoroutineContext.Key (not available).
package context;

public interface ContextKey {
}
