/*
 * Shows a three-column resource grid plus fixed entries that open game lists. initData asks for a
 * fixed parent's child tags, with an AdCallbackAdapter built with code 19. beanList, set through
 * setBeanList, is read by GoToGameType, which builds a category URL from a tag's hashid, while the
 * three sort entries pass their URLs directly. getDataKind with a String loads 15 resources of the
 * current page, and a grid tap opens the item in DesActivity. Each target activity receives its
 * inputs through static fields set just before it starts.
 */
package flc.ast.fragment;

import ad.callback.AdCallbackAdapter;

import util.UrlUtil;

import app.db.MultiModeListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.DesActivity;
import flc.ast.activity.GameSortActivity;
import flc.ast.activity.GameTypeActivity;
import flc.ast.adapter.MyTypeAdapter;
import flc.ast.databinding.FragmentRevealBinding;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.bean.StkTagResBean;

public class RevealFragment extends BaseNoModelFragment<FragmentRevealBinding> {
    //刷新加载
    private int refreshTime = 200;
    /**
     * Page number sent with resource requests; within this class it changes only through setPage.
     */
    private int page = 1;
    private MyTypeAdapter typeAdapter;
    /**
     * Child tags given through setBeanList; GoToGameType needs at least four of them.
     */
    private List<StkTagResBean> beanList;

    public static List getBeanList(RevealFragment revealFragment) {
        return revealFragment.beanList;
    }

    public static void loadDataKind(RevealFragment revealFragment, String url) {
        revealFragment.getDataKind(url);
    }

    public static void setPage(RevealFragment revealFragment, int page) {
        revealFragment.page = page;
    }

    public static int getPage(RevealFragment revealFragment) {
        return revealFragment.page;
    }

    public static int getRefreshTime(RevealFragment revealFragment) {
        return revealFragment.refreshTime;
    }

    public static MyTypeAdapter getTypeAdapter(RevealFragment revealFragment) {
        return revealFragment.typeAdapter;
    }

    public static void setBeanList(RevealFragment revealFragment, List beanList) {
        revealFragment.beanList = beanList;
    }

    /**
     * This no-argument overload fetches the child tags with paging values 0 and 6; the String
     * overload below fetches resources.
     */
    private void getDataKind() {
        StkResApi.getChildTagList(this, "http://tagapi.example/api/tag/getChildTagList/pbzTyasqC7Q", StkApi.createParamMap(0, 6),new AdCallbackAdapter(this, 19));
    }

    /**
     * Joins urlRaw onto the resource-list base with UrlUtil.concatUrl and asks for 15 items of the
     * current page; within this class only the static loadDataKind calls it.
     */
    private void getDataKind(String urlRaw) {
        String url="http://tagapi.example/api/tag/getTagResourceList/";
        url = UrlUtil.concatUrl(url, urlRaw);
        StkResApi.getTagResourceList(this, url, StkApi.createParamMap(page, 15), new MultiModeListener(this, 21));
    }


    /**
     * With no list or fewer than four tags the tap does nothing, since the four entries use
     * indexes 0 to 3. The URL is the base plus the tag's hashid, so a tag at index 2 with hashid
     * abc gives the base followed by abc.
     */
    private void GoToGameType(int position,String gameName) {
        if (beanList == null || beanList.size()<4) return;
        GameTypeActivity.TypeName = gameName;
        String url="http://tagapi.example/api/tag/getTagResourceList/";
        url+=beanList.get(position).getHashid();
        GameTypeActivity.TypeUrlID = url;
        startActivity(GameTypeActivity.class);
    }

    /**
     * Unlike GoToGameType, the caller passes the full URL, so no tag list is needed.
     */
    private void GoToGameSort(String name,String urlHashId) {
        GameSortActivity.GameName = name;
        GameSortActivity.GameUrlID = urlHashId;
        startActivity(GameSortActivity.class);
    }

    @Override
    public void initData() {
        getDataKind();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity,  mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);

        StatusBarUtils.setStatusBarTranslate(mActivity, 8192);

        mDataBinding.cslShouLie.setOnClickListener(this);
        mDataBinding.cslRvenge.setOnClickListener(this);
        mDataBinding.cslSpace.setOnClickListener(this);
        mDataBinding.ll1.setOnClickListener(this);
        mDataBinding.ll2.setOnClickListener(this);
        mDataBinding.ll3.setOnClickListener(this);
        mDataBinding.ll4.setOnClickListener(this);
        // Grid taps go to onItemClickCallback through the listener set below.
        mDataBinding.typeRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        typeAdapter = new MyTypeAdapter();
        mDataBinding.typeRecyclerView.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_reveal;
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void onClickCallback(View v) {
        int vid = v.getId();
        // The three sort entries pass a name from a string resource and a full URL; the four type
        // entries pass a tag index and a name.
        switch (vid) {
            case R.id.cslShouLie:
                GoToGameSort(getString(2131820553),"http://tagapi.example/api/tag/getTagResourceList/SClQ89LpgIR");
            break;
            case R.id.cslRvenge:
                GoToGameSort(getString(2131820554),"http://tagapi.example/api/tag/getTagResourceList/gTXIlE3gnP4");
                break;
            case R.id.cslSpace:
                GoToGameSort(getString(2131820555),"http://tagapi.example/api/tag/getTagResourceList/jQE2QZWQ3ZE");
                break;
            case R.id.ll1:
                GoToGameType(0,getString(2131820573));
                break;
            case R.id.ll2:
                // ll2 uses index 2 and ll3 uses index 1, so for these two the view order differs
                // from the tag order.
                GoToGameType(2,getString(2131820574));
                break;
            case R.id.ll3:
                GoToGameType(1,getString(2131820575));
                break;
            case R.id.ll4:
                GoToGameType(3,getString(2131820576));
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // typeAdapter is the only adapter with this listener, so the adapter argument is not
        // checked.
        DesActivity.webUrl = typeAdapter.getItem(position).getUrl();
        DesActivity.webTitle = typeAdapter.getItem(position).getName();
        startActivity(DesActivity.class);
    }
}
