/*
 * Deduction-rule binding built from views passed in by the caller; it evaluates no expressions.
 * invalidateAll sets one dirty bit and requests a rebind, and executeBindings clears that bit
 * without writing any view.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

public class ItemDiamondDeductionRuleBindingImpl extends ItemDiamondDeductionRuleBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363260, 1);
        sViewsWithIds.put(2131362505, 2);
        sViewsWithIds.put(2131362153, 3);
    }

    public ItemDiamondDeductionRuleBindingImpl(DataBindingComponent bindingComponent, View root, TextView titleView,
            ImageView icon, CardView card, TextView label) {
        // No invalidateAll runs here, so mDirtyFlags keeps its default of 0 until a rebind is
        // requested.
        super(bindingComponent, root, titleView, icon, card, label);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 makes hasPendingBindings return true until the next executeBindings.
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
