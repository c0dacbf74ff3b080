/*
 * Binding for the splash layout with nothing to bind: invalidateAll sets one dirty bit and
 * requests a rebind, and executeBindings just clears that bit.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {


    // dirty flag
    public long mDirtyFlags;
    /**
     * Passes the local field count through unchanged. mDirtyFlags starts at 0, so
     * hasPendingBindings is false until invalidateAll runs.
     */
    public ActivitySplashBindingImpl(View root, int localFieldCount, Object bindingComponent) {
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
}
