/*
 * Alias of listener.HomeListener in this package, adding no methods.
 */
package callback;

public interface HomeListener extends listener.HomeListener {
}
