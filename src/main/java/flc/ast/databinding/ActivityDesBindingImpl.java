/*
 * Concrete binding for the screen with an image, a web view and a text view. It binds no
 * variables, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear the
 * dirty-flag word.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityDesBindingImpl extends ActivityDesBinding  {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three entries, given indexes 1 to 3 in the order listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362239, 1);
        sViewsWithIds.put(2131363432, 2);
        sViewsWithIds.put(2131363087, 3);
    }

    public ActivityDesBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            WebView webView, TextView textView) {
        super(bindingComponent, root, imageView, webView, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 stays set until executeBindings runs, so hasPendingBindings reports true
                // in the meantime.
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
        // Returns true for every id, and the passed value is never stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change is never reported as a cause for a rebind.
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
