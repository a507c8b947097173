/*
 * Holds the one-stroke screen's views: two containers, the back and help buttons, the level text,
 * and the app's grid, which is the kind that YibiAdapter and YibiHelpTask treat as non-zero.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.utlis.MyYibiGridView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

// Views of the layout in constructor order (ids sorted by value); the fields carry the names the screens read.
public abstract class ActivityOneStepBinding extends ViewDataBinding {

    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    public final ImageView ivBack;
    public final ImageView ivHelp;
    public final TextView tvLevel;
    /**
     * yibiView is a MyYibiGridView; YibiHelpTask casts a grid of this kind to GridView to reach
     * its cells.
     */
    public final MyYibiGridView yibiView;

    /**
     * The mapper passes these in table order, so ivBack and ivHelp are told apart only by which of
     * them comes first.
     */
    public ActivityOneStepBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container container, StkEvent5Container event5Container, ImageView imageView1, ImageView imageView2, TextView textView, MyYibiGridView gridView) {
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = container;
        this.event5Container = event5Container;
        this.ivBack = imageView1;
        this.ivHelp = imageView2;
        this.tvLevel = textView;
        this.yibiView = gridView;
    }
}
