/*
 * Shows the items under one type in a three-column grid, eighteen per page. A caller sets the
 * static TypeName and TypeUrlID before starting this screen. initData returns early on an empty
 * id; otherwise it sets the title, loads the first page and fits binding member d with a header,
 * footer and GameTypePageListener. The static accessors expose page, refreshTime, getDataKind and
 * the adapter to that listener. A tapped item is opened in DesActivity by writing its url and name
 * into DesActivity's static fields.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MyTypeAdapter;
import flc.ast.databinding.ActivityGameTypeBinding;

import footer.RefreshFooterView;
import header.RefreshHeaderView;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;

public class GameTypeActivity extends BaseAc<ActivityGameTypeBinding> {

    /**
     * Static, so they must be set before the activity starts and they persist until the next
     * caller overwrites them.
     */
    public static String TypeName = "";
    public static String TypeUrlID = "";
    private MyTypeAdapter typeAdapter;
    private int refreshTime = 200;
    private int page = 1;

    private void getDataKind() {
        // A page size of 18 fills exactly six rows of the three-column grid set up in initView.
        StkResApi.getTagResourceList(this, TypeUrlID, StkApi.createParamMap(page, 18), new GameTypePageListener(this));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_game_type;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.a);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.b);
        mDataBinding.c.setOnClickListener(new ActivityClickListener(this, 3));
        mDataBinding.e.setLayoutManager(new GridLayoutManager(mContext, 3));
        typeAdapter = new MyTypeAdapter();
        mDataBinding.e.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // An empty id leaves the grid empty and gives d no paging listener.
        if (TypeUrlID.isEmpty()) {
            return;
        }
        mDataBinding.f.setText(TypeName);
        getDataKind();
        mDataBinding.d.s(new RefreshHeaderView(mContext));// 配置 刷新头
        mDataBinding.d.r(new RefreshFooterView(mContext));// 配置 刷新脚
        mDataBinding.d.q(new GameTypePageListener(this));// 绑定分页监听
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // DesActivity's static fields must be written before startActivity, because the new screen
        // can only find the tapped item's url and title there.
        DesActivity.webUrl = typeAdapter.getItem(position).getUrl();
        DesActivity.webTitle = typeAdapter.getItem(position).getName();
        startActivity(DesActivity.class);
    }

    public static int getPage(GameTypeActivity a) { return a.page; }
    public static void setPage(GameTypeActivity a, int page) { a.page = page; }
    public static int getRefreshTime(GameTypeActivity a) { return a.refreshTime; }
    public static void invokeGetDataKind(GameTypeActivity a) { a.getDataKind(); }
    public static MyTypeAdapter getTypeAdapter(GameTypeActivity a) { return a.typeAdapter; }
}
