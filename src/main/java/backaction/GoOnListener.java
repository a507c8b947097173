/*
 * Alias of listener.GoOnListener in this package, adding no methods.
 */
package backaction;

public interface GoOnListener extends listener.GoOnListener {
}
