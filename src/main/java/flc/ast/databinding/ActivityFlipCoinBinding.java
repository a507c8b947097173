/*
 * Abstract binding base that holds a container and three image views, plus three extra final
 * fields set to some of the same objects.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityFlipCoinBinding extends ViewDataBinding {

    public final StkEvent1Container container;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final StkEvent1Container a;
    public final ImageView b;
    public final ImageView d;


    public ActivityFlipCoinBinding(DataBindingComponent _bindingComponent, View _root,StkEvent1Container container, ImageView imageView1, ImageView imageView2, ImageView imageView3) {
        super((Object)_bindingComponent, _root, 0);
        this.container = container;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        // The fields a, b and d get the same objects stored in container, imageView1 and
        // imageView3, so either name reaches the same view. imageView2 has no second name.
        this.a = container;
        this.b = imageView1;
        this.d = imageView3;
    }
}
