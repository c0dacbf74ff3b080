/*
 * Type-item binding built from views passed in by the caller; it evaluates no expressions.
 * invalidateAll sets one dirty bit and requests a rebind, and executeBindings clears that bit
 * without touching any view.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ItemCreateTypeLayoutBindingImpl extends ItemCreateTypeLayoutBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363318, 1);
        sViewsWithIds.put(2131363319, 2);
        sViewsWithIds.put(2131362165, 3);
    }

    public ItemCreateTypeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView list,
            ConstraintLayout rootLayout, ImageView icon, TextView label) {
        // rootLayout is forwarded as the ConstraintLayout kept in root. No invalidateAll runs
        // here, so mDirtyFlags stays 0 until a rebind is requested.
        super(bindingComponent, root, list, rootLayout, icon, label);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x1 makes hasPendingBindings return true until the next
                // executeBindings.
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
