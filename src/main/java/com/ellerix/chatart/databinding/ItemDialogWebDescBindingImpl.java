/*
 * Web-description binding built from views passed in by the caller; it evaluates no expressions.
 * invalidateAll sets one dirty bit and requests a rebind, and executeBindings clears that bit.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemDialogWebDescBindingImpl extends ItemDialogWebDescBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362228, 1);
        sViewsWithIds.put(2131362225, 2);
    }

    public ItemDialogWebDescBindingImpl(DataBindingComponent bindingComponent, View root, ImageView icon,
            TextView label) {
        // No invalidateAll runs here, so no pass is pending until one is requested.
        super(bindingComponent, root, icon, label);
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
        // Any variable id is reported as set, and the value is not stored.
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
            // A pass only resets the flag, because no view depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
