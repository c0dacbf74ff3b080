/*
 * Holds no views or variables, so its only state is mDirtyFlags. invalidateAll sets bit 0x1 and
 * schedules a pass, and executeBindings just clears the bits.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ActivityOneKeyLoginBindingImpl extends ActivityOneKeyLoginBinding  {

    /**
     * The constructor does not call invalidateAll and mDirtyFlags starts at 0, so
     * hasPendingBindings stays false until invalidateAll runs.
     */
    public ActivityOneKeyLoginBindingImpl(View root, int localFieldCount, Object bindingComponent) {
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
