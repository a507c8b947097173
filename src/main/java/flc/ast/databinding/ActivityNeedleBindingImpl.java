/*
 * Concrete binding for a screen with an event container, an image, a JfczView and a text view. No
 * variables are bound, so invalidateAll and executeBindings only set and clear the dirty-flag word
 * that hasPendingBindings checks.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.game.jfcz.JfczView;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityNeedleBindingImpl extends ActivityNeedleBinding  {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four entries, given indexes 1 to 4 in listing order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362266, 1);
        sViewsWithIds.put(2131363400, 2);
        sViewsWithIds.put(2131361988, 3);
        sViewsWithIds.put(2131362322, 4);
    }

    public ActivityNeedleBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            ImageView imageView, JfczView jfczView, TextView textView) {
        super(bindingComponent, root, container, imageView, jfczView, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 is enough to keep a rebind pending.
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
        // Returns true for any id, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, so a rebind does not touch the JfczView.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
