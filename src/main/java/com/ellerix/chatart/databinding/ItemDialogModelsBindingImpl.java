/*
 * Models-item binding built from views passed in by the caller; it evaluates no expressions.
 * invalidateAll sets one dirty bit and requests a rebind, and executeBindings clears it without
 * writing any view.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDialogModelsBindingImpl extends ItemDialogModelsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362728, 1);
        sViewsWithIds.put(2131362730, 2);
        sViewsWithIds.put(2131362723, 3);
    }

    public ItemDialogModelsBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView list,
            TextView titleView, TextView subtitleView) {
        // No invalidateAll runs here, so mDirtyFlags keeps its default of 0 and no pass is pending
        // until one is requested.
        super(bindingComponent, root, list, titleView, subtitleView);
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
        // Returns true for any variable id and stores nothing.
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
            // Clearing the flag is all a pass does, because no view depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
