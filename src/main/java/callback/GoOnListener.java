/*
 * Alias of listener.GoOnListener in this package, adding no methods.
 */
package callback;

public interface GoOnListener extends listener.GoOnListener {
}
