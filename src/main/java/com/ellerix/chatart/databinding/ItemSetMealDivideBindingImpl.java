/*
 * Variable-free binding for the divider item: its one dirty bit marks an invalidate-all request,
 * and executeBindings only clears it.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class ItemSetMealDivideBindingImpl extends ItemSetMealDivideBinding {

    /**
     * The views are supplied by the caller and invalidateAll is not called, so mDirtyFlags starts
     * at 0.
     */
    public ItemSetMealDivideBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout divideLayout) {
        super(bindingComponent, root, divideLayout);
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
            // No view is written here; the pass only zeroes the flags so hasPendingBindings
            // reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
