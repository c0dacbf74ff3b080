/*
 * Concrete binding for the single-TextView layout that binds nothing: invalidateAll sets bit 0x1
 * and requests a rebind, hasPendingBindings reports it, and executeBindings only clears the flags,
 * so a rebind cycle ends with no view changes.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityTestBindingImpl extends ActivityTestBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // One view id, placed in slot 1.
        sViewsWithIds.put(2131363225, 1);
    }

    public ActivityTestBindingImpl(DataBindingComponent bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable as set without reading it, so callers never get false from this
        // binding.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing is enough here because no bit selects any work.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
