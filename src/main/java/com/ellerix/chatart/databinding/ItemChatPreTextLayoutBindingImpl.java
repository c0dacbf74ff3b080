/*
 * Concrete pre-text row binding that binds no values. invalidateAll sets the dirty flag and
 * requests a rebind, executeBindings only clears it, and hasPendingBindings reports whether it is
 * set; all three guard the flag with the object's lock.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import smb.z.share.TextViewShape;

public class ItemChatPreTextLayoutBindingImpl extends ItemChatPreTextLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps one id to slot 1.
        sViewsWithIds.put(2131362064, 1);
    }

    public ItemChatPreTextLayoutBindingImpl(DataBindingComponent bindingComponent, View root, TextViewShape arg_textShape) {
        super(bindingComponent, root, arg_textShape);
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
                // Clearing the flag is the whole pass, so afterwards hasPendingBindings returns
                // false until invalidateAll runs again.
                this.mDirtyFlags = 0L;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}
