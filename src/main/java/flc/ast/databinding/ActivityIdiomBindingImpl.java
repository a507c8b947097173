/*
 * Concrete binding for a screen with an event container, a second container, two images and two
 * recyclers. It binds no variables: invalidateAll sets the dirty-flag word and asks for a rebind,
 * hasPendingBindings tests it, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityIdiomBindingImpl extends ActivityIdiomBinding  {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six entries numbered 1 to 6 in the order listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362278, 1);
        sViewsWithIds.put(2131362279, 2);
        sViewsWithIds.put(2131361988, 3);
        sViewsWithIds.put(2131363186, 4);
        sViewsWithIds.put(2131363180, 5);
        sViewsWithIds.put(2131361989, 6);
    }

    public ActivityIdiomBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            StkEvent5Container event5Container, ImageView imageView1, ImageView imageView2,
            StkRecycleView recycleView1, StkRecycleView recycleView2) {
        super(bindingComponent, root, container, event5Container, imageView1, imageView2, recycleView1, recycleView2);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, and this class itself sets only 1
                // or 0.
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
        boolean variableSet = true;
        // Returns true for every id, and the value is never kept.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes in observed fields are never reported, since none are tracked.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flag, so a rebind touches neither recycler.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
