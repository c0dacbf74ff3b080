/*
 * Prompt-item binding built from views passed in by the caller. Its only binding work is a
 * ViewBindAdapter.setBackgroundShape call on container, built from a dimension resource and a
 * color resource. That call runs when a pass finds bit 0x1 set, which only invalidateAll sets.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.core.bind.ViewBindAdapter;

public class ItemDialogPromptBindingImpl extends ItemDialogPromptBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362146, 1);
        sViewsWithIds.put(2131362233, 2);
    }

    public ItemDialogPromptBindingImpl(View root, LinearLayout container, TextView titleView, TextView messageView,
            DataBindingComponent bindingComponent) {
        // No invalidateAll runs here and mDirtyFlags starts at 0, so the background is applied
        // only after invalidateAll sets bit 0x1 and a pass runs.
        super(root, container, titleView, messageView, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x1 requests the pass that draws the container background.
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
            // Any variable id is reported as set, and the value is not stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared together under the lock, so an invalidateAll that
            // arrives during the pass schedules a new one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The first value after the view comes from a dimension resource and one later value
            // from a color resource; every other argument is 0 or 0f.
            ViewBindAdapter.setBackgroundShape(this.container,
                    container.getResources().getDimension(2131165386),
                    0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0, 0, 0,
                    0f,
                    0,
                    ViewDataBinding.getColorFromResource(this.container, 2131099772),
                    0,
                    0f,
                    0, 0, 0,
                    0f,
                    0);
        }
    }
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
