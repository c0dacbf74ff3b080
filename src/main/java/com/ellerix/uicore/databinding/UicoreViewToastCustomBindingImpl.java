/*
 * Binding for the custom toast layout, with nothing to bind. invalidateAll marks it dirty and
 * requests a rebind, and executeBindings only clears the flag under the lock, so
 * hasPendingBindings reports false again.
 */
package com.ellerix.uicore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

public class UicoreViewToastCustomBindingImpl extends UicoreViewToastCustomBinding  {

    // views with ids, mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with this id goes to index 1 of the bindings array, which the mapper casts to
        // TextView.
        sViewsWithIds.put(2131362224, 1);
    }

    public UicoreViewToastCustomBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variable id.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
