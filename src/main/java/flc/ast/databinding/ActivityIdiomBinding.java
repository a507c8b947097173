/*
 * Holds the idiom screen's views: two event containers, two images and two recycler lists, passed
 * in table order by DataBinderMapperImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

// Views of the layout in constructor order (ids sorted by value); the fields carry the names the screens read.
public abstract class ActivityIdiomBinding extends ViewDataBinding {

    public final StkEvent1Container a;
    public final StkEvent5Container b;
    public final ImageView c;
    public final ImageView d;
    public final StkRecycleView e;
    public final StkRecycleView f;

    /**
     * Both ImageViews and both lists are matched by position alone: the lower id goes to c or e,
     * and the higher id goes to d or f.
     */
    public ActivityIdiomBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container container, StkEvent5Container event5Container, ImageView imageView1, ImageView imageView2, StkRecycleView recycleView1, StkRecycleView recycleView2) {
        super((Object) _bindingComponent, _root, 0);
        this.a = container;
        this.b = event5Container;
        this.c = imageView1;
        this.d = imageView2;
        this.e = recycleView1;
        this.f = recycleView2;
    }
}
