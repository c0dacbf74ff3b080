/*
 * Binds the service screen, which has a title view but no variables or bound expressions, so its
 * rebind cycle only sets and clears one flag.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

public class ActivityServiceBindingImpl extends ActivityServiceBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363051, 1);
    }

    /**
     * The title view is passed in already resolved; no lookup happens here.
     */
    public ActivityServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, android.widget.TextView titleText) {
        super(bindingComponent, root, titleText);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so a pass just clears the flags, after which hasPendingBindings returns
     * false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at 0; invalidateAll sets 0x1 and requests a rebind, which executeBindings then
     * clears.
     */
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
