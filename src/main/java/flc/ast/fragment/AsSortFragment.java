/*
 * Shows a category screen with a vertical list of category names and a three-column grid of
 * resources for the selected name. initData asks for the child tag list, and Inin later turns the
 * stored beanList into name entries, checks the first one and loads its resources. A tap on a name
 * moves the check mark, resets paging to page 1 and reloads, while a tap on a resource opens
 * DesActivity. The fields page, kindNumUrl, oldPos and beanList carry this state, and the static
 * accessors let code outside the class read or change it. initView must run before Inin, because
 * Inin fills nameAdapter.
 */
package flc.ast.fragment;

import footer.RefreshFooterView;

import header.RefreshHeaderView;

import app.db.MultiModeListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.DesActivity;
import flc.ast.adapter.MyNameAdapter;
import flc.ast.adapter.MyType1Adapter;
import flc.ast.bean.MyNameBean;
import flc.ast.databinding.FragmentAsSortBinding;

import java.util.ArrayList;
import java.util.List;

import callback.TagResultCallback;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;

/**
 * 分类列表
 */
public class AsSortFragment extends BaseNoModelFragment<FragmentAsSortBinding> {
    //刷新加载
    private int refreshTime = 200;
    /**
     * Page number sent with each resource request; it starts at 1 and goes back to 1 on every
     * category switch.
     */
    private int page = 1;
    /**
     * Resource-list URL of the selected category; it stays empty until Inin runs, and getDataKind
     * skips empty URLs.
     */
    private String kindNumUrl = "";
    private MyNameAdapter nameAdapter;
    /**
     * Index of the checked name entry; 0 matches the entry Inin checks first.
     */
    private int oldPos = 0;
    private MyType1Adapter type1Adapter;
    /**
     * Tags given through setBeanList; null until then.
     */
    private List<StkTagResBean> beanList;

    /**
     * Each static accessor takes the fragment as its first argument, so code outside the class can
     * reach this private state.
     */
    public static String getKindNumUrl(AsSortFragment asSortFragment) {
        return asSortFragment.kindNumUrl;
    }

    public static void loadDataKind(AsSortFragment asSortFragment, String url) {
        asSortFragment.getDataKind(url);
    }

    public static void setPage(AsSortFragment asSortFragment, int page) {
        asSortFragment.page = page;
    }

    public static int getPage(AsSortFragment asSortFragment) {
        return asSortFragment.page;
    }

    public static int getRefreshTime(AsSortFragment asSortFragment) {
        return asSortFragment.refreshTime;
    }

    public static MyType1Adapter getType1Adapter(AsSortFragment asSortFragment) {
        return asSortFragment.type1Adapter;
    }

    public static void setBeanList(AsSortFragment asSortFragment, List beanList) {
        asSortFragment.beanList = beanList;
    }

    /**
     * For three tags it builds three entries whose URLs are the resource-list base plus each tag's
     * hashid, checks entry 0, stores that entry's alias in kindNumUrl and requests its first page.
     */
    private void Inin() {

        // With no tags the method stops here, so no names are shown and the refresh layout is left
        // unset.
        if (beanList == null || beanList.size() == 0) return;
        List<MyNameBean> beans = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            beans.add(new MyNameBean(beanList.get(i).getName(),
                    "http://tagapi.example/api/tag/getTagResourceList/" + beanList.get(i).getHashid()));
        }
        // Entry 0 is checked up front so the highlight agrees with oldPos starting at 0.
        beans.get(0).checked = true;
        kindNumUrl = beans.get(0).alias;
        nameAdapter.setList(beans);
        //加载第一个分类的数据
        getDataKind(kindNumUrl);

        mDataBinding.refreshLayout.s(new RefreshHeaderView(mContext));
        mDataBinding.refreshLayout.r(new RefreshFooterView(mContext));
        mDataBinding.refreshLayout.q(new MultiModeListener(this,19));
    }

    public static void runInitNameList(AsSortFragment asSortFragment) {
        asSortFragment.Inin();
    }

    /**
     * Asks for the child tags of one fixed parent with paging values 0 and 5; the callback gets
     * code 0, where resource loads use code 1.
     */
    private void getKind() {
        StkResApi.getChildTagList(this, "http://tagapi.example/api/tag/getChildTagList/"+ "pbzTyasqC7Q", StkApi.createParamMap(0, 5), new TagResultCallback(this,0));
    }

    /**
     * Requests 21 resources at the current page, e.g. page 2 sends createParamMap(2, 21); an empty
     * URL returns early, so nothing is sent before a category exists.
     */
    private void getDataKind(String urlRaw) {
        if (urlRaw.isEmpty()) return;
        StkResApi.getTagResourceList(this, urlRaw, StkApi.createParamMap(page, 21), false, new TagResultCallback(this,1));
    }



    @Override
    public void initData() {
        // Only the tag list is fetched here; resources follow once Inin runs.
        getKind();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity,  mDataBinding.eventContainer);

        mDataBinding.secondRecycleView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        nameAdapter = new MyNameAdapter();
        mDataBinding.secondRecycleView.setAdapter(nameAdapter);
        // The fragment listens to both adapters, and onItemClickCallback tells them apart by
        // reference.
        nameAdapter.setOnItemClickListener(this);

        mDataBinding.firstRecycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
        type1Adapter = new MyType1Adapter();
        mDataBinding.firstRecycleView.setAdapter(type1Adapter);
        type1Adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == nameAdapter) {
            //分类
            nameAdapter.getItem(oldPos).checked = false;
            // Clearing the old entry first means a tap on the already checked entry clears and
            // rechecks it, and it still reloads page 1.
            nameAdapter.notifyItemChanged(oldPos);
            oldPos = position;
            nameAdapter.getItem(position).checked = true;
            nameAdapter.notifyItemChanged(position);
            // Paging restarts so the new category is not fetched from the page reached in the
            // previous one.
            page = 1;
            kindNumUrl = nameAdapter.getItem(position).alias;
            getDataKind(kindNumUrl);
        } else if (adapter == type1Adapter) {
            //资源条目
            DesActivity.webUrl = type1Adapter.getItem(position).getUrl();
            // The tapped resource's URL and name go into static fields of DesActivity before the
            // start call.
            DesActivity.webTitle = type1Adapter.getItem(position).getName();
            startActivity(DesActivity.class);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_as_sort;
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
