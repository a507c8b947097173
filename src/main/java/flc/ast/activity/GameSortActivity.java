/*
 * Shows the games under one tag in a vertical list, ten per page. A caller sets the static
 * GameName and GameUrlID before starting this screen. initData stops early when the id is empty;
 * otherwise it sets the title and loads the first page. It then fits binding member d with a
 * header, a footer and a GameSortPageListener. That listener receives this activity, and the
 * static accessors expose page, refreshTime, getDataKind and the adapter to it. Tapping a row
 * opens that item's URL in BaseWebviewActivity, with the item's name as the title.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MyGameAdapter;
import flc.ast.databinding.ActivityGameSortBinding;

import footer.RefreshFooterView;
import header.RefreshHeaderView;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

public class GameSortActivity extends BaseAc<ActivityGameSortBinding> {

    /**
     * These are static so they can be set before the activity exists, and they keep their values
     * across instances until they are overwritten.
     */
    public static String GameName = "";
    public static String GameUrlID = "";
    private MyGameAdapter gameAdapter;
    private int refreshTime = 200;
    private int page = 1;

    private void getDataKind() {
        // Sends the current page with a page size of 10, and hands the result to a new
        // GameSortPageListener.
        StkResApi.getTagResourceList(this, GameUrlID, StkApi.createParamMap(page, 10), new GameSortPageListener(this));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_game_sort;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.a);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.b);
        mDataBinding.c.setOnClickListener(new ActivityClickListener(this, 2));
        mDataBinding.e.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        gameAdapter = new MyGameAdapter();
        mDataBinding.e.setAdapter(gameAdapter);
        gameAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // With no tag id, nothing is requested and d gets no header, footer or listener, so the
        // list stays empty.
        if (GameUrlID.isEmpty()) {
            return;
        }
        mDataBinding.f.setText(GameName);
        getDataKind();
        mDataBinding.d.s(new RefreshHeaderView(mContext));
        mDataBinding.d.r(new RefreshFooterView(mContext));
        mDataBinding.d.q(new GameSortPageListener(this));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The url and title both come from the item at the tapped position, which is read twice
        // from the adapter.
        BaseWebviewActivity.open(mContext, gameAdapter.getItem(position).getUrl(), gameAdapter.getItem(position).getName());
    }

    public static int getPage(GameSortActivity a) { return a.page; }
    public static void setPage(GameSortActivity a, int page) { a.page = page; }
    public static int getRefreshTime(GameSortActivity a) { return a.refreshTime; }
    public static void invokeGetDataKind(GameSortActivity a) { a.getDataKind(); }
    public static MyGameAdapter getGameAdapter(GameSortActivity a) { return a.gameAdapter; }
}
