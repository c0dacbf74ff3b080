/*
 * Binds a layout with one list view and no binding expressions. invalidateAll sets bit 0x1, and
 * executeBindings only clears the flags, so a rebind touches no view. The list arrives already
 * found instead of being mapped from the root.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentDrawEaxmpleBindingImpl extends FragmentDrawEaxmpleBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the list view, found by its id, in slot 1.
        sViewsWithIds.put(2131362326, 1);
    }
    // variables
    public long mDirtyFlags;

    public FragmentDrawEaxmpleBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView exampleList) {
        super(bindingComponent, root, exampleList);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only makes hasPendingBindings true until the next executeBindings clears
                // it.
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
