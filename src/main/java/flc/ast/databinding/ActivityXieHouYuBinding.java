/*
 * Holds a quiz screen's views: the title container, the back and description buttons, four answer
 * texts, the question text and tvTime, all passed in table order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.utlis.StrokeTextView;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;

// Views of the layout in constructor order (ids sorted by value); the fields carry the names the screens read.
public abstract class ActivityXieHouYuBinding extends ViewDataBinding {

    public final StkEvent1Container rlTitle;
    public final ImageView ivBack;
    public final ImageView ivDesc;
    /**
     * The four answers and the question are all StkTextView, so only position tells them apart:
     * textView1 to textView5 fill tvAnswer1 to tvQuestion in that order.
     */
    public final StkTextView tvAnswer1;
    public final StkTextView tvAnswer2;
    public final StkTextView tvAnswer3;
    public final StkTextView tvAnswer4;
    public final StkTextView tvQuestion;
    public final StrokeTextView tvTime;

    /**
     * Null views are passed through unchanged, because the mapper has no alternative ids for this
     * layout.
     */
    public ActivityXieHouYuBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container container, ImageView imageView1, ImageView imageView2, StkTextView textView1, StkTextView textView2, StkTextView textView3, StkTextView textView4, StkTextView textView5, StrokeTextView strokeTextView) {
        super((Object) _bindingComponent, _root, 0);
        this.rlTitle = container;
        this.ivBack = imageView1;
        this.ivDesc = imageView2;
        this.tvAnswer1 = textView1;
        this.tvAnswer2 = textView2;
        this.tvAnswer3 = textView3;
        this.tvAnswer4 = textView4;
        this.tvQuestion = textView5;
        this.tvTime = strokeTextView;
    }
}
