package refresh;

// Pull-to-refresh / load-more listener of SmartRefreshLayout.
public interface RefreshLoadMoreListener {
    void onLoadMore();

    void onRefresh();
}
