/*
 * Concrete binding for a list screen with an event container, a second container, an image, a
 * refresh layout, a recycler and a text view. It declares no variables, so the dirty-flag word is
 * set by invalidateAll, tested by hasPendingBindings and cleared by executeBindings without any
 * view being written.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityGameSortBindingImpl extends ActivityGameSortBinding  {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six entries numbered 1 to 6. The table and constructor match the game-type binding entry
        // for entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362239, 1);
        sViewsWithIds.put(2131363395, 2);
        sViewsWithIds.put(2131361988, 3);
        sViewsWithIds.put(2131363156, 4);
        sViewsWithIds.put(2131363185, 5);
        sViewsWithIds.put(2131361989, 6);
    }

    public ActivityGameSortBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            StkEvent5Container event5Container, ImageView imageView, SmartRefreshLayout refreshLayout,
            StkRecycleView recycleView, TextView textView) {
        super(bindingComponent, root, container, event5Container, imageView, refreshLayout, recycleView, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This class writes only 1 or 0 here, and any nonzero value counts as pending.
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
        // Accepts every id and keeps no value, so callers always see true.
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
            // Clears the flag, and a rebind leaves the refresh layout and recycler untouched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
