/*
 * Binds no data and paints nothing. The dirty-flag methods only track whether invalidateAll has
 * asked for a rebind, and executeBindings just clears the flags under the lock. The views arrive
 * through the constructor already found, so no mapBindings pass runs here.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemCreateAdvancedBindingImpl extends ItemCreateAdvancedBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361893, 1);
        sViewsWithIds.put(2131363080, 2);
    }

    /**
     * Zero until invalidateAll sets bit 0x1; hasPendingBindings reads it under the same lock.
     */
    public long mDirtyFlags;

    public ItemCreateAdvancedBindingImpl(View root, ImageView iconImage, LinearLayout rootLayout, TextView titleText, DataBindingComponent bindingComponent) {
        super(root, iconImage, rootLayout, titleText, bindingComponent);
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
        // There are no variables, so any id returns true and nothing is stored.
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
