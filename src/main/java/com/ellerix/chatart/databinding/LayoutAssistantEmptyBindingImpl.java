/*
 * Keeps only the dirty-flag bookkeeping for a layout with no bound values: invalidateAll marks it
 * dirty and requests a rebind, hasPendingBindings reports the flag, and executeBindings just
 * clears it.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class LayoutAssistantEmptyBindingImpl extends LayoutAssistantEmptyBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // One id maps to slot 1, the slot of the TextView passed in.
        sViewsWithIds.put(2131363021, 1);
    }

    public LayoutAssistantEmptyBindingImpl(DataBindingComponent bindingComponent, View root, TextView emptyText) {
        super(bindingComponent, root, emptyText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only makes hasPendingBindings true until the next pass runs.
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
        // Returns true for every id without storing the value.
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
            // Clears the flag under the lock; no view is touched, since nothing is bound.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
