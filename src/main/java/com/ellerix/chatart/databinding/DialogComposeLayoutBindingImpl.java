/*
 * Concrete binding that wraps one ComposeView; with no variables, its whole state is a dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

public class DialogComposeLayoutBindingImpl extends DialogComposeLayoutBinding  {

    /**
     * Single entry: the ComposeView's id maps to slot 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362122, 1);
    }

    public long mDirtyFlags;

    public DialogComposeLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            ComposeView composeView) {
        super(bindingComponent, root, composeView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding ever uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so there is never a change to react to.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id, though no variable is kept.
        boolean variableSet = true;
        return variableSet;
    }
}
