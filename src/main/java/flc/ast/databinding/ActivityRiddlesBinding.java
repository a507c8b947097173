/*
 * Holds the riddle screen's views: the title container, the back and description buttons, two
 * recycler lists and three texts of different classes, all passed in table order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.utlis.StrokeTextView;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

// Views of the layout in constructor order (ids sorted by value); the fields carry the names the screens read.
public abstract class ActivityRiddlesBinding extends ViewDataBinding {

    public final StkEvent1Container rlTitle;
    public final ImageView ivBack;
    public final ImageView ivDesc;
    public final StkRecycleView rvOptions;
    public final StkRecycleView rvSelOptions;
    /**
     * The three texts differ in class: tvStroke is a plain TextView, tvDes is an StkTextView and
     * tvTime is a StrokeTextView, so each slot expects its own class.
     */
    public final TextView tvStroke;
    public final StkTextView tvDes;
    public final StrokeTextView tvTime;

    /**
     * The mapper has no fallback ids for this layout, so a view whose table id is absent reaches
     * its field as null.
     */
    public ActivityRiddlesBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container container, ImageView imageView1, ImageView imageView2, StkRecycleView recycleView1, StkRecycleView recycleView2, TextView textView, StkTextView stkTextView, StrokeTextView strokeTextView) {
        super((Object) _bindingComponent, _root, 0);
        this.rlTitle = container;
        this.ivBack = imageView1;
        this.ivDesc = imageView2;
        this.rvOptions = recycleView1;
        this.rvSelOptions = recycleView2;
        this.tvStroke = textView;
        this.tvDes = stkTextView;
        this.tvTime = strokeTextView;
    }
}
