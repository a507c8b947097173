package refresh;

// Pull-to-refresh / load-more listener of SmartRefreshLayout.
public interface ListenerSource {
    void onLoadMore();

    void onRefresh();
}
