/*
 * Concrete flip-coin binding with a container and three images. No variables are bound, so the
 * dirty-flag word is its whole state: invalidateAll sets it and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityFlipCoinBindingImpl extends ActivityFlipCoinBinding  {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four entries with indexes 1 to 4 in listing order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362248, 1);
        sViewsWithIds.put(2131361988, 2);
        sViewsWithIds.put(2131362249, 3);
        sViewsWithIds.put(2131362250, 4);
    }

    public ActivityFlipCoinBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            ImageView imageView1, ImageView imageView2, ImageView imageView3) {
        super(bindingComponent, root, container, imageView1, imageView2, imageView3);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and this class itself writes only 1 or 0.
                mDirtyFlags = 0x1L;
        }
        // Requested outside the synchronized block, after the flag is already visible to
        // hasPendingBindings.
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
        // Every id gets true back, and the value is discarded.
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
            // Resets the flag only, so a rebind updates no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
