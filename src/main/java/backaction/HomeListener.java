/*
 * Alias of listener.HomeListener in this package, adding no methods.
 */
package backaction;

public interface HomeListener extends listener.HomeListener {
}
