/*
 * Dirty-flag bookkeeping for a two-view binding with no variables: invalidateAll sets bit 0x1 and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without touching
 * either view.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class MainDialogNewChatBindingImpl extends MainDialogNewChatBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps four view ids to slots 1 to 4 of a bindings array.
        sViewsWithIds.put(2131363255, 1);
        sViewsWithIds.put(2131362140, 2);
        sViewsWithIds.put(2131362013, 3);
        sViewsWithIds.put(2131362128, 4);
    }

    public MainDialogNewChatBindingImpl(DataBindingComponent bindingComponent, View root, TextView confirmText,
            TextView titleText) {
        // Views arrive already resolved and the constructor does not invalidate, so the flag
        // starts at 0.
        super(bindingComponent, root, confirmText, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 stays set until the next pass clears it.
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
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is all this pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
