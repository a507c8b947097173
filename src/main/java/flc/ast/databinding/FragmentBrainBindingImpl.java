/*
 * Fills in the binding for a layout with two event containers and four image views, listed as six
 * id-to-index entries. Rebind state is a single dirty flag: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings resets it. No variables or observable fields
 * are applied.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentBrainBindingImpl extends FragmentBrainBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The id at index 1 is also at index 1 in the other three maps of this package. The id at
        // index 6 also ends the Park and Reveal maps.
        sViewsWithIds.put(2131361988, 1);
        sViewsWithIds.put(2131362246, 2);
        sViewsWithIds.put(2131362302, 3);
        sViewsWithIds.put(2131362285, 4);
        sViewsWithIds.put(2131362264, 5);
        sViewsWithIds.put(2131361989, 6);
    }

    public FragmentBrainBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container eventContainer, StkEvent5Container event5Container, ImageView firstImageView,
            ImageView secondImageView, ImageView thirdImageView, ImageView fourthImageView) {
        super(bindingComponent, root, eventContainer, event5Container, firstImageView, secondImageView,
                thirdImageView, fourthImageView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the object's lock, since the rebind requested just after may run
                // after this call returns.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so this stays true from invalidateAll until
            // executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
