/*
 * Holds the 2048 screen's views: a container, the game board b, an image and two texts. The mapper
 * skips one table key for this layout, so five views reach the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game2048.lib.view.GameView;

import stark.common.basic.view.container.StkEvent1Container;

// Views of the layout in constructor order (ids sorted by value); the fields carry the names the screens read.
public abstract class ActivityG2048Binding extends ViewDataBinding {

    public final StkEvent1Container a;
    /**
     * GameDialogListener resets the board through b after a lost game.
     */
    public final GameView b;
    public final ImageView c;
    public final TextView d;
    public final TextView e;

    public ActivityG2048Binding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container container, GameView gameView, ImageView imageView, TextView textView1, TextView textView2) {
        // 0 local fields, so nothing is observed.
        super((Object) _bindingComponent, _root, 0);
        this.a = container;
        this.b = gameView;
        this.c = imageView;
        this.d = textView1;
        this.e = textView2;
    }
}
