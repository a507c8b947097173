/*
 * Concrete binding for a screen built around a GameView, with an event container, an image and two
 * text views. Because there are no variables to bind, invalidateAll only marks the dirty-flag word
 * and asks for a rebind, and executeBindings only clears that word again.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.game2048.lib.view.GameView;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityG2048BindingImpl extends ActivityG2048Binding  {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six entries, numbered 1 to 6 in listing order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362239, 1);
        sViewsWithIds.put(2131363400, 2);
        sViewsWithIds.put(2131361988, 3);
        sViewsWithIds.put(2131363407, 4);
        sViewsWithIds.put(2131363402, 5);
        sViewsWithIds.put(2131362104, 6);
    }

    public ActivityG2048BindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            GameView gameView, ImageView imageView, TextView textView1, TextView textView2) {
        super(bindingComponent, root, container, gameView, imageView, textView1, textView2);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 keeps hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes are never treated as a reason to rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock that invalidateAll uses when it sets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
