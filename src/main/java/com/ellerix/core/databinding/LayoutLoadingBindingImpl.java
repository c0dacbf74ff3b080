/*
 * Binding for a layout with nothing to bind. Its dirty flags only record whether a pass is
 * pending, and executeBindings just clears them.
 */
package com.ellerix.core.databinding;

import android.view.View;

public class LayoutLoadingBindingImpl extends LayoutLoadingBinding {

    /**
     * Zero until invalidateAll sets 0x1. DataBinderMapperImpl also writes to this field directly
     * when it builds the binding.
     */
    public long mDirtyFlags;

    public LayoutLoadingBindingImpl(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
