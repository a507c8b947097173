// Stand-in for SmartRefreshLayout's RefreshState (not available); the order is the one its callers switch on.
package state;

public enum RefreshState {
    None(0), PullDownToRefresh(1), PullUpToLoad(1), PullDownCanceled(0), PullUpCanceled(0), ReleaseToRefresh(1),
    ReleaseToLoad(1), ReleaseToTwoLevel(1), TwoLevelReleased(0), RefreshReleased(0), LoadReleased(0), Refreshing(2),
    Loading(2), TwoLevel(2), RefreshFinish(3), LoadFinish(3), TwoLevelFinish(3);

    public final boolean isDragging, isOpening, isFinishing;

    RefreshState(int kind) {
        isDragging = kind == 1;
        isOpening = kind == 2;
        isFinishing = kind == 3;
    }
}
