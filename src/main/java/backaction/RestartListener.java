/*
 * Alias of listener.RestartListener in this package, adding no methods.
 */
package backaction;

public interface RestartListener extends listener.RestartListener {
}
