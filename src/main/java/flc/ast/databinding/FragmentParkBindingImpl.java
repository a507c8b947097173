/*
 * Supplies the binding for a layout holding two event containers and six image views, whose eight
 * id-to-index entries match those eight views. Its rebind state is one long flag. invalidateAll
 * raises it and asks the base class to rebind, executeBindings drops it, and hasPendingBindings
 * reads it in between.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentParkBindingImpl extends FragmentParkBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes run from 1 to 8 without gaps, matching the count of views the constructor
        // forwards.
        sViewsWithIds.put(2131361988, 1);
        sViewsWithIds.put(2131362272, 2);
        sViewsWithIds.put(2131362241, 3);
        sViewsWithIds.put(2131362260, 4);
        sViewsWithIds.put(2131362269, 5);
        sViewsWithIds.put(2131362274, 6);
        sViewsWithIds.put(2131362259, 7);
        sViewsWithIds.put(2131361989, 8);
    }

    public FragmentParkBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container eventContainer, StkEvent5Container event5Container, ImageView firstImageView,
            ImageView secondImageView, ImageView thirdImageView, ImageView fourthImageView,
            ImageView fifthImageView, ImageView sixthImageView) {
        super(bindingComponent, root, eventContainer, event5Container, firstImageView, secondImageView,
                thirdImageView, fourthImageView, fifthImageView, sixthImageView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set inside the lock so hasPendingBindings, which reads under the same lock, sees
                // it before the requested rebind clears it.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field change ever triggers a rebind here; invalidateAll is this class's
        // only path that sets the dirty flag.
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
