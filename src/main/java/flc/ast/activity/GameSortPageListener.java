/*
 * Drives paged loading for the game sort screen. Refresh and load-more set the page number stored
 * in the activity and ask it for data. The data callback then puts the result into the activity's
 * adapter.
 */
package flc.ast.activity;


import java.util.List;

public final class GameSortPageListener implements refresh.RefreshLoadMoreListener, dataresult.DataResultListener
{
    public final GameSortActivity activity;

    public GameSortPageListener(GameSortActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onLoadMore()
    {
        // The page is advanced before the request, so onResult sees the new number and appends.
        // From page 1, a load-more asks for page 2.
        GameSortActivity.setPage(activity, GameSortActivity.getPage(activity) + 1);
        GameSortActivity.invokeGetDataKind(activity);
        activity.mDataBinding.d.h(GameSortActivity.getRefreshTime(activity));
    }

    @Override
    public void onRefresh()
    {
        // Going back to page 1 makes the next result replace the list instead of extending it.
        GameSortActivity.setPage(activity, 1);
        GameSortActivity.invokeGetDataKind(activity);
        activity.mDataBinding.d.i(GameSortActivity.getRefreshTime(activity));
    }

    @Override
    public void onResult(boolean success, String msg, Object data)
    {
        List list = (List)data;
        // A failed, null or empty result leaves the shown list as it was.
        if (success && list != null && list.size() > 0)
        {
            if (GameSortActivity.getPage(activity) == 1)
            {
                GameSortActivity.getGameAdapter(activity).setList(list);
            }
            else
            {
                GameSortActivity.getGameAdapter(activity).addData(list);
            }
        }
    }
}
