/*
 * Binds a layout of eleven views: two event containers, four image views, three linear layouts, a
 * refresh layout and a recycle view, matching the eleven entries in the id table. Binding work
 * reduces to the dirty flag. invalidateAll sets it and requests a rebind, executeBindings resets
 * it, and hasPendingBindings reports whether a reset is still due. No variables or observable
 * fields feed it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentRevealBindingImpl extends FragmentRevealBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361988, 1);
        // Ids at indexes 2 to 4 and 5 to 8 are consecutive numbers. The ids at indexes 9 and 10
        // sit at indexes 3 and 4 in FragmentAsSortBindingImpl too.
        sViewsWithIds.put(2131363008, 2);
        sViewsWithIds.put(2131363009, 3);
        sViewsWithIds.put(2131363010, 4);
        sViewsWithIds.put(2131362297, 5);
        sViewsWithIds.put(2131362298, 6);
        sViewsWithIds.put(2131362299, 7);
        sViewsWithIds.put(2131362300, 8);
        sViewsWithIds.put(2131363156, 9);
        sViewsWithIds.put(2131363185, 10);
        sViewsWithIds.put(2131361989, 11);
    }

    public FragmentRevealBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container eventContainer, StkEvent5Container event5Container, ImageView firstImageView,
            ImageView secondImageView, ImageView thirdImageView, ImageView fourthImageView,
            LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, LinearLayout thirdLinearLayout,
            SmartRefreshLayout refreshLayout, StkRecycleView recycleView) {
        super(bindingComponent, root, eventContainer, event5Container, firstImageView, secondImageView,
                thirdImageView, fourthImageView, firstLinearLayout, secondLinearLayout, thirdLinearLayout,
                refreshLayout, recycleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock pairs with the writes in invalidateAll and executeBindings,
            // so a caller on another thread sees the latest flag.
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
            // This is the only state change a rebind makes; afterwards hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
