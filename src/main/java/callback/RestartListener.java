/*
 * Alias of listener.RestartListener in this package, adding no methods.
 */
package callback;

public interface RestartListener extends listener.RestartListener {
}
