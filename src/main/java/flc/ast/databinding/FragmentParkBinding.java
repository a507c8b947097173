/*
 * Holds the park tab page's views: two event containers and six ImageView entries, from cslNd to
 * csl2048, each of which the page reads by field name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

// Views of the layout in constructor order (ids sorted by value); the fields carry the names the screens read.
public abstract class FragmentParkBinding extends ViewDataBinding {

    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    /**
     * Six views of the same class are mapped by position: the first to sixth go to cslNd, cslFlip,
     * cslBomb, cslplate, cslOne and csl2048.
     */
    public final ImageView cslNd;
    public final ImageView cslFlip;
    public final ImageView cslBomb;
    public final ImageView cslplate;
    public final ImageView cslOne;
    public final ImageView csl2048;

    public FragmentParkBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container eventContainer, StkEvent5Container event5Container, ImageView firstImageView, ImageView secondImageView, ImageView thirdImageView, ImageView fourthImageView, ImageView fifthImageView, ImageView sixthImageView) {
        // Swapping two parameters here would not fail at run time, because all six share one
        // class; the fields would simply exchange their views.
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = eventContainer;
        this.event5Container = event5Container;
        this.cslNd = firstImageView;
        this.cslFlip = secondImageView;
        this.cslBomb = thirdImageView;
        this.cslplate = fourthImageView;
        this.cslOne = fifthImageView;
        this.csl2048 = sixthImageView;
    }
}
