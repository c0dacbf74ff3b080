/*
 * Binding for the loading layout, which has nothing to bind. invalidateAll marks it dirty and
 * requests a rebind, and executeBindings only clears the flag under the lock, so
 * hasPendingBindings turns false again.
 */
package com.ellerix.uicore.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class UicoreLayoutLoadingBindingImpl extends UicoreLayoutLoadingBinding  {

    public UicoreLayoutLoadingBindingImpl(View root, int localFieldCount, Object bindingComponent) {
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

    /**
     * No views are updated; clearing the flag is the whole bind.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
