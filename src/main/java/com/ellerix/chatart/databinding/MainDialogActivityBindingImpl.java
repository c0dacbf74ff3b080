/*
 * Adds dirty-flag bookkeeping to a binding with no bound values: invalidateAll sets bit 0x1 and
 * requests a rebind, hasPendingBindings reports whether the flag is set, and executeBindings only
 * clears it.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class MainDialogActivityBindingImpl extends MainDialogActivityBinding {

    /**
     * Maps nine view ids to slots 1 to 9 of a bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362243, 1);
        sViewsWithIds.put(2131363262, 2);
        sViewsWithIds.put(2131362268, 3);
        sViewsWithIds.put(2131362228, 4);
        sViewsWithIds.put(2131362550, 5);
        sViewsWithIds.put(2131362316, 6);
        sViewsWithIds.put(2131362315, 7);
        sViewsWithIds.put(2131362317, 8);
        sViewsWithIds.put(2131362244, 9);
    }

    public MainDialogActivityBindingImpl(DataBindingComponent bindingComponent, View root, TextView cancelText,
            FrameLayout rootFrame, ImageView closeIcon, TextView confirmText, ImageView iconView,
            RelativeLayout dialogLayout, TextView hintText, TextView messageText, TextView titleText) {
        // The views arrive already resolved, and the constructor does not call invalidateAll, so
        // mDirtyFlags stays 0 and hasPendingBindings stays false until something invalidates the
        // binding.
        super(bindingComponent, root, cancelText, rootFrame, closeIcon, confirmText, iconView, dialogLayout,
                hintText, messageText, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it stays set until the next executeBindings clears it.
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
        // Clears the flag under the lock; with no bound values, no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
