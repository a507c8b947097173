/*
 * Completes FragmentAsSortBinding with the rebind cycle. invalidateAll marks the binding dirty and
 * requests a rebind, hasPendingBindings reports that mark, and executeBindings clears it. No
 * variables or observed fields feed this layout, so a rebind only resets the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentAsSortBindingImpl extends FragmentAsSortBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four entries, one per view handed to the constructor, with indexes starting at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361988, 1);
        sViewsWithIds.put(2131363190, 2);
        sViewsWithIds.put(2131363156, 3);
        sViewsWithIds.put(2131363185, 4);
    }

    public FragmentAsSortBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container eventContainer, SmartRefreshLayout refreshLayout,
            StkRecycleView firstRecycleView, StkRecycleView secondRecycleView) {
        super(bindingComponent, root, eventContainer, refreshLayout, firstRecycleView, secondRecycleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit used; any nonzero value means a rebind is pending.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state that hasPendingBindings reports; there is
            // nothing else to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
