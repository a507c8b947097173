/*
 * Drives paged loading for the game type screen. Refresh and load-more change the page number kept
 * by the activity and request data. The data callback places the result into the activity's type
 * adapter.
 */
package flc.ast.activity;


import java.util.List;

public final class GameTypePageListener implements refresh.RefreshLoadMoreListener, dataresult.DataResultListener
{
    public final GameTypeActivity activity;

    public GameTypePageListener(GameTypeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onLoadMore()
    {
        // The page grows before the request so the result is appended. After page 3, load-more
        // requests page 4.
        GameTypeActivity.setPage(activity, GameTypeActivity.getPage(activity) + 1);
        GameTypeActivity.invokeGetDataKind(activity);
        activity.mDataBinding.d.h(GameTypeActivity.getRefreshTime(activity));
    }

    @Override
    public void onRefresh()
    {
        // Page 1 marks the coming result as a replacement for the whole list.
        GameTypeActivity.setPage(activity, 1);
        GameTypeActivity.invokeGetDataKind(activity);
        activity.mDataBinding.d.i(GameTypeActivity.getRefreshTime(activity));
    }

    @Override
    public void onResult(boolean success, String msg, Object data)
    {
        List list = (List)data;
        // Nothing changes on failure or when the list is null or empty.
        if (success && list != null && list.size() > 0)
        {
            if (GameTypeActivity.getPage(activity) == 1)
            {
                GameTypeActivity.getTypeAdapter(activity).setList(list);
            }
            else
            {
                GameTypeActivity.getTypeAdapter(activity).addData(list);
            }
        }
    }
}
