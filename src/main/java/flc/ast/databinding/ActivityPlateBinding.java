/*
 * Holds the turntable screen's views: a container, the start, back and edit buttons, the turntable
 * and the result text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.customview.turntable.StkTurnTableContainer;

import stark.common.basic.view.container.StkEvent1Container;

// Views of the layout in constructor order (ids sorted by value); the fields carry the names the screens read.
public abstract class ActivityPlateBinding extends ViewDataBinding {

    public final StkEvent1Container event1Container;
    /**
     * ivStart comes before ivBack because the views follow sorted id order, not their place on the
     * screen.
     */
    public final ImageView ivStart;
    public final ImageView ivBack;
    public final ImageView ivEdit;
    public final StkTurnTableContainer turnTable;
    public final TextView tvResult;

    /**
     * The three ImageViews arrive by position only; renaming a parameter changes nothing, and only
     * the parameter order decides which field each view fills.
     */
    public ActivityPlateBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container container, ImageView imageView1, ImageView imageView2, ImageView imageView3, StkTurnTableContainer turnTableContainer, TextView textView) {
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = container;
        this.ivStart = imageView1;
        this.ivBack = imageView2;
        this.ivEdit = imageView3;
        this.turnTable = turnTableContainer;
        this.tvResult = textView;
    }
}
