/*
 * Concrete binding for a screen with an event container, a second container, two images, a text
 * view and a MyYibiGridView. It binds no variables, so its only state is the dirty-flag word that
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.utlis.MyYibiGridView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class ActivityOneStepBindingImpl extends ActivityOneStepBinding  {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six entries numbered 1 to 6 in listing order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362292, 1);
        sViewsWithIds.put(2131363425, 2);
        sViewsWithIds.put(2131362293, 3);
        sViewsWithIds.put(2131361988, 4);
        sViewsWithIds.put(2131364427, 5);
        sViewsWithIds.put(2131361989, 6);
    }

    public ActivityOneStepBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            StkEvent5Container event5Container, ImageView imageView1, ImageView imageView2, TextView textView,
            MyYibiGridView gridView) {
        super(bindingComponent, root, container, event5Container, imageView1, imageView2, textView, gridView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag stays 1 until executeBindings runs, which keeps hasPendingBindings
                // true.
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released, once the flag is already set.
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
        // Accepts every id and stores no value.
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
            // Clears the flag only, so a rebind never writes to the grid view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
