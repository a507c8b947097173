/*
 * Concrete binding for a screen with an event container, two images, two recyclers, a text view, a
 * StkTextView and a StrokeTextView. It binds no variables: invalidateAll sets the dirty-flag word
 * and asks for a rebind, hasPendingBindings reports whether the word is nonzero, and
 * executeBindings sets it back to zero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.utlis.StrokeTextView;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityRiddlesBindingImpl extends ActivityRiddlesBinding  {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight entries numbered 1 to 8 in listing order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362278, 1);
        sViewsWithIds.put(2131362279, 2);
        sViewsWithIds.put(2131361988, 3);
        sViewsWithIds.put(2131363419, 4);
        sViewsWithIds.put(2131363418, 5);
        sViewsWithIds.put(2131363417, 6);
        sViewsWithIds.put(2131363268, 7);
        sViewsWithIds.put(2131363267, 8);
    }

    public ActivityRiddlesBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            ImageView imageView1, ImageView imageView2, StkRecycleView recycleView1, StkRecycleView recycleView2,
            TextView textView, StkTextView stkTextView, StrokeTextView strokeTextView) {
        super(bindingComponent, root, container, imageView1, imageView2, recycleView1, recycleView2, textView,
                stkTextView, strokeTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the binding as dirty until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Requested after the synchronized block ends, with the flag already set.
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
        // Reports true for any id and never stores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flag, so no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
