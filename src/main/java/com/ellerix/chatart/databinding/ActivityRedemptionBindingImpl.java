/*
 * Binds the redemption screen and, on a full rebind, styles the submit view's background. The
 * views arrive already resolved through the constructor. The only dirty flag, 0x1, is set by
 * invalidateAll. executeBindings consumes that flag and calls ViewBindAdapter.setBackgroundShape
 * once.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellerix.core.bind.ViewBindAdapter;

public class ActivityRedemptionBindingImpl extends ActivityRedemptionBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362950, 2);
    }

    /**
     * This constructor does not call invalidateAll, so mDirtyFlags stays 0 and no background is
     * drawn until invalidateAll runs.
     */
    public ActivityRedemptionBindingImpl(View root, android.widget.EditText redemptionInput, android.widget.TextView titleText, androidx.databinding.DataBindingComponent bindingComponent) {
        super(root, redemptionInput, titleText, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared inside the lock. A change that arrives while views are
        // being updated therefore sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Every argument is positional: a dimension resource, the int 7, and two colors
                // looked up through getColorFromResource, with all others zero. Their meaning is
                // fixed by ViewBindAdapter.setBackgroundShape.
                ViewBindAdapter.setBackgroundShape(
                    this.redemptionBtnSubmit, 
                    redemptionBtnSubmit.getResources().getDimension(2131165709), 
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 
                    7, 
                    0, 
                    0, 
                    0.0F, 
                    0, 
                    ViewDataBinding.getColorFromResource(redemptionBtnSubmit, 2131099788), 
                    0, 
                    0.0F, 
                    ViewDataBinding.getColorFromResource(redemptionBtnSubmit, 2131099741), 
                    0, 
                    0, 
                    0.0F, 
                    0);
        }
    }

    /**
     * Defaults to 0 here, so hasPendingBindings is false until invalidateAll sets 0x1.
     */
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
