/*
 * Holds the brain quiz screen's views: the title container, the back and answer buttons, four
 * answer texts, the question and its number. The views arrive from DataBinderMapperImpl in table
 * order.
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
public abstract class ActivityBrainBinding extends ViewDataBinding {

    public final StkEvent1Container container;
    /**
     * ivBack through tvFalseThree are slots 1 to 6, which the mapper may fill from their own ids
     * when the table id finds no view. tvQuestion and tvQuestNum have no such fallback.
     */
    public final ImageView ivBack;
    public final ImageView ivAnswer;
    public final StkTextView tvTrueTwo;
    public final StkTextView tvFalseOne;
    public final StkTextView tvFalseTwo;
    public final StkTextView tvFalseThree;
    public final StkTextView tvQuestion;
    public final StrokeTextView tvQuestNum;

    /**
     * Reordering these parameters changes which fallback id each field gets, because the mapper
     * matches alternatives by slot.
     */
    public ActivityBrainBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container container, ImageView imageView1, ImageView imageView2, StkTextView textView1, StkTextView textView2, StkTextView textView3, StkTextView textView4, StkTextView textView5, StrokeTextView strokeTextView) {
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.ivBack = imageView1;
        this.ivAnswer = imageView2;
        this.tvTrueTwo = textView1;
        this.tvFalseOne = textView2;
        this.tvFalseTwo = textView3;
        this.tvFalseThree = textView4;
        this.tvQuestion = textView5;
        this.tvQuestNum = strokeTextView;
    }
}
