/*
 * Finds each view of the screen by id and hands them to the base class. It keeps one dirty flag so
 * the framework's rebind cycle still runs, though there is nothing to bind.
 */
package com.valtaza.game2048.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valtaza.game2048.lib.R;

/** Binding of activity_def_game; its views are found by id, nothing is data-bound. */
public class ActivityDefGameBindingImpl extends ActivityDefGameBinding {
    private long mDirtyFlags;

    public ActivityDefGameBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.gameView), root.findViewById(R.id.ivBack), root.findViewById(R.id.tvRevoke),
                root.findViewById(R.id.tvVoice), root.findViewById(R.id.tvTitle), root.findViewById(R.id.tvCurScore),
                root.findViewById(R.id.tvHistoryMaxScore), root.findViewById(R.id.tvCompleteCount));
        // Tags the root so the binding can be found again from its view.
        setRootTag(root);
        // Marks the binding dirty and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit: 1 while a rebind is pending, 0 after executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a rebind does; after it, hasPendingBindings reports false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
