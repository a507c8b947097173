/*
 * Holds the bomb screen's views: the bomb board, its container, the back and set-bomb buttons and
 * the bomb count. DataBinderMapperImpl fills them by position, so this parameter order must stay
 * in step with its table.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.utlis.MyCrazyBombView;

import stark.common.basic.view.container.StkEvent1Container;

// Views of the layout in constructor order (ids sorted by value); the fields carry the names the screens read.
public abstract class ActivityBombBinding extends ViewDataBinding {

    public final MyCrazyBombView bombView;
    public final StkEvent1Container container;
    public final ImageView ivBack;
    public final ImageView ivSetBomb;
    public final TextView tvBombNum;

    /**
     * imageView1 and imageView2 are told apart only by position: the first becomes ivBack and the
     * second becomes ivSetBomb.
     */
    public ActivityBombBinding(DataBindingComponent _bindingComponent, View _root, MyCrazyBombView bombView, StkEvent1Container container, ImageView imageView1, ImageView imageView2, TextView textView) {
        // The 0 is the local field count, so the binding observes no variables.
        super((Object) _bindingComponent, _root, 0);
        this.bombView = bombView;
        this.container = container;
        this.ivBack = imageView1;
        this.ivSetBomb = imageView2;
        this.tvBombNum = textView;
    }
}
