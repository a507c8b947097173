/*
 * Abstract binding base that holds a container, an image, a JfczView and a text view, plus three
 * final fields that reuse three of those objects.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.jfcz.JfczView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityNeedleBinding extends ViewDataBinding {

    public final StkEvent1Container container;
    public final ImageView imageView;
    public final JfczView jfczView;
    public final TextView textView;
    public final StkEvent1Container event1Container;
    public final ImageView ivBack;
    public final TextView tvLevel;


    public ActivityNeedleBinding(DataBindingComponent _bindingComponent, View _root,StkEvent1Container container,ImageView imageView, JfczView jfczView, TextView textView) {
        // Declares zero local observable fields, so the base creates no field listeners.
        super((Object)_bindingComponent, _root, 0);
        this.container = container;
        this.imageView = imageView;
        this.jfczView = jfczView;
        this.textView = textView;
        // event1Container, ivBack and tvLevel are second names for container, imageView and
        // textView. jfczView has no second name.
        this.event1Container = container;
        this.ivBack = imageView;
        this.tvLevel = textView;
    }
}
