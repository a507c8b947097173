/*
 * Holds the brain tab page's views: two event containers and four ImageView entries, filled by
 * DataBinderMapperImpl in table order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

// Views of the layout in constructor order (ids sorted by value); the fields carry the names the screens read.
public abstract class FragmentBrainBinding extends ViewDataBinding {

    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    /**
     * The four image fields are filled from firstImageView to fourthImageView in that order, which
     * is the sorted id order and not the screen order.
     */
    public final ImageView csBrain;
    public final ImageView ivginxt;
    public final ImageView cslRiddle;
    public final ImageView cslXhy;

    public FragmentBrainBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container eventContainer, StkEvent5Container event5Container, ImageView firstImageView, ImageView secondImageView, ImageView thirdImageView, ImageView fourthImageView) {
        // 0 local fields: the binding tracks no observable variables.
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = eventContainer;
        this.event5Container = event5Container;
        this.csBrain = firstImageView;
        this.ivginxt = secondImageView;
        this.cslRiddle = thirdImageView;
        this.cslXhy = fourthImageView;
    }
}
