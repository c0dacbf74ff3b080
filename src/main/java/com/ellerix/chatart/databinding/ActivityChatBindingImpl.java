/*
 * Implements the chat binding with only a dirty flag. The container comes in through the
 * constructor, nothing is bound from variables, and executeBindings just clears the flag.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    /**
     * Starts at 0 because the constructor does not call invalidateAll; it becomes 0x1 only after
     * an explicit invalidateAll, which is when hasPendingBindings reports true.
     */
    public long mDirtyFlags;

    public ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, fragmentContainer);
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
        // Returns true for any id without storing anything.
        return true;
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
