/*
 * Holds the reveal tab page's views: two event containers, four ImageViews, three LinearLayouts,
 * the refresh layout and the type list. DataBinderMapperImpl fills the eleven views from the
 * layout's sorted ids.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

// Views of the layout in constructor order (ids sorted by value); the fields carry the names the screens read.
public abstract class FragmentRevealBinding extends ViewDataBinding {

    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    /**
     * ll1 to ll4 take the first to fourth ImageView in id order.
     */
    public final ImageView ll1;
    public final ImageView ll2;
    public final ImageView ll3;
    public final ImageView ll4;
    /**
     * The three LinearLayouts follow in id order: cslShouLie, then cslRvenge, then cslSpace.
     */
    public final LinearLayout cslShouLie;
    public final LinearLayout cslRvenge;
    public final LinearLayout cslSpace;
    /**
     * refreshLayout and typeRecyclerView are the only views of their class here, yet they still
     * arrive by position, not by type.
     */
    public final SmartRefreshLayout refreshLayout;
    public final StkRecycleView typeRecyclerView;

    public FragmentRevealBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container eventContainer, StkEvent5Container event5Container, ImageView firstImageView, ImageView secondImageView, ImageView thirdImageView, ImageView fourthImageView, LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, LinearLayout thirdLinearLayout, SmartRefreshLayout refreshLayout, StkRecycleView recycleView) {
        // 0 local fields, so no variables are observed.
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = eventContainer;
        this.event5Container = event5Container;
        this.ll1 = firstImageView;
        this.ll2 = secondImageView;
        this.ll3 = thirdImageView;
        this.ll4 = fourthImageView;
        this.cslShouLie = firstLinearLayout;
        this.cslRvenge = secondLinearLayout;
        this.cslSpace = thirdLinearLayout;
        this.refreshLayout = refreshLayout;
        this.typeRecyclerView = recycleView;
    }
}
