/*
 * Marker interface that adds nothing to listener.DataResultListener, itself a raw IReqRetCallback.
 */
package result;

public interface DataResultListener extends listener.DataResultListener {
}
