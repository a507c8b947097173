/*
 * Concrete binding for a screen with a MyCrazyBombView, an event container, two images and a text
 * view. It binds no variables, so its only state is the dirty-flag word: invalidateAll sets it and
 * asks for a rebind, hasPendingBindings tests it, and executeBindings clears it without writing
 * any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.utlis.MyCrazyBombView;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityBombBindingImpl extends ActivityBombBinding  {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads, giving indexes 1 through 6 in listing order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362239, 1);
        sViewsWithIds.put(2131363379, 2);
        sViewsWithIds.put(2131362244, 3);
        sViewsWithIds.put(2131361988, 4);
        sViewsWithIds.put(2131363167, 5);
        sViewsWithIds.put(2131361953, 6);
    }

    public ActivityBombBindingImpl(DataBindingComponent bindingComponent, View root, MyCrazyBombView bombView,
            StkEvent1Container container, ImageView imageView1, ImageView imageView2, TextView textView) {
        super(bindingComponent, root, bombView, container, imageView1, imageView2, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 alone keeps hasPendingBindings true until executeBindings next
                // clears it.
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
        // Returns true for any variable id and drops the value, because nothing here reads it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change marks the binding dirty.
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
