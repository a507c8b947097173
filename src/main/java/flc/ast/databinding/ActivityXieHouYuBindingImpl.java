/*
 * Concrete binding for a screen with an event container, two images, five StkTextView labels and a
 * StrokeTextView. With no variables or observed fields, it keeps only the dirty-flag word, which
 * invalidateAll sets before requesting a rebind and executeBindings resets.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.utlis.StrokeTextView;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;

public class ActivityXieHouYuBindingImpl extends ActivityXieHouYuBinding  {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine entries numbered 1 to 9. The ids, their order and the constructor match the brain
        // binding exactly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362278, 1);
        sViewsWithIds.put(2131362279, 2);
        sViewsWithIds.put(2131361988, 3);
        sViewsWithIds.put(2131363419, 4);
        sViewsWithIds.put(2131363418, 5);
        sViewsWithIds.put(2131363413, 6);
        sViewsWithIds.put(2131363414, 7);
        sViewsWithIds.put(2131363415, 8);
        sViewsWithIds.put(2131363416, 9);
    }

    public ActivityXieHouYuBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            ImageView imageView1, ImageView imageView2, StkTextView textView1, StkTextView textView2,
            StkTextView textView3, StkTextView textView4, StkTextView textView5, StrokeTextView strokeTextView) {
        super(bindingComponent, root, container, imageView1, imageView2, textView1, textView2, textView3, textView4,
                textView5, strokeTextView);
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
        // Accepts every id without keeping the value, so the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so field changes never make the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does, so the labels keep their current text.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
