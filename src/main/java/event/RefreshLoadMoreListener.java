/*
 * Re-exposes refresh.RefreshLoadMoreListener under the event package and adds no methods.
 */
package event;

public interface RefreshLoadMoreListener extends refresh.RefreshLoadMoreListener {
}
