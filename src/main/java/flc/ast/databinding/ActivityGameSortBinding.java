/*
 * Holds a list screen's views: an event container, a second container, an image, a refresh layout,
 * a recycler list and a text. DataBinderMapperImpl passes them in table order, with no fallback
 * ids.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

// Views of the layout in constructor order (ids sorted by value); the fields carry the names the screens read.
public abstract class ActivityGameSortBinding extends ViewDataBinding {

    public final StkEvent1Container a;
    public final StkEvent5Container b;
    public final ImageView c;
    public final SmartRefreshLayout d;
    public final StkRecycleView e;
    public final TextView f;

    /**
     * Has the same shape as ActivityGameTypeBinding; each of the six views lands at the position
     * its id takes in ascending order, and a view that is not found stays null.
     */
    public ActivityGameSortBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container container, StkEvent5Container event5Container, ImageView imageView, SmartRefreshLayout refreshLayout, StkRecycleView recycleView, TextView textView) {
        super((Object) _bindingComponent, _root, 0);
        this.a = container;
        this.b = event5Container;
        this.c = imageView;
        this.d = refreshLayout;
        this.e = recycleView;
        this.f = textView;
    }
}
