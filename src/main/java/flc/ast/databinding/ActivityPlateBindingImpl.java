/*
 * Concrete binding for a screen with an event container, three images, a StkTurnTableContainer and
 * a text view. No variables or observable fields are bound, so the dirty-flag word alone tracks
 * pending work: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.customview.turntable.StkTurnTableContainer;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityPlateBindingImpl extends ActivityPlateBinding  {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven entries numbered 1 to 7 in listing order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362295, 1);
        sViewsWithIds.put(2131362296, 2);
        sViewsWithIds.put(2131361988, 3);
        sViewsWithIds.put(2131364396, 4);
        sViewsWithIds.put(2131363376, 5);
        sViewsWithIds.put(2131362291, 6);
        sViewsWithIds.put(2131363428, 7);
    }

    public ActivityPlateBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            ImageView imageView1, ImageView imageView2, ImageView imageView3,
            StkTurnTableContainer turnTableContainer, TextView textView) {
        super(bindingComponent, root, container, imageView1, imageView2, imageView3, turnTableContainer, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and this class itself writes only 1 or 0.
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
        // Returns true for every id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag under the lock and leaves the turntable container untouched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
