/*
 * Concrete binding for a banner layout with no bound expressions. invalidateAll sets the single
 * bit 0x1 and schedules a rebind, and hasPendingBindings reports that bit until executeBindings
 * runs. executeBindings only clears the flags, so no view is changed by a rebind.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ellerix.chatart.R;

public class ItemDrawEnterBannerBindingImpl extends ItemDrawEnterBannerBinding  {

    /**
     * Gives R.id.banner slot 1 in the layout's binding array.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(R.id.banner, 1);
    }

    public ItemDrawEnterBannerBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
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
            // Accepts any id and returns true without keeping the value.
            return true;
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
    // dirty flags: 0x1L all bindings
    public long mDirtyFlags;
}
