/*
 * Paints one fixed background on the prompt row and binds no data. invalidateAll sets the single
 * dirty bit and requests a rebind. executeBindings consumes that bit and calls
 * ViewBindAdapter.setBackgroundShape with a dimension and a color read from resources. mDirtyFlags
 * starts at zero and the constructor does not invalidate, so nothing is painted until
 * invalidateAll has been called.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.core.bind.ViewBindAdapter;

public class ItemChatPromptBindingImpl extends ItemChatPromptBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362905, 1);
        sViewsWithIds.put(2131362146, 2);
    }

    /**
     * Pending-work bits, guarded by this object's lock; only bit 0x1 is used.
     */
    public long mDirtyFlags;

    public ItemChatPromptBindingImpl(View root, ImageView promptIcon, LinearLayout promptLayout, TextView promptText, DataBindingComponent bindingComponent) {
        super(root, promptIcon, promptLayout, promptText, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // The layout declares no variables, so nothing is stored and every id returns true.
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
        // Read and clear under the lock, so a bit that another thread sets after this point waits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bit 0x1: rounded background of the prompt row
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindAdapter.setBackgroundShape(this.promptLayout, this.promptLayout.getResources().getDimension(2131165683), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, 0, 0, 0.0F, 0, 0, 0, 0.0F, ViewDataBinding.getColorFromResource(this.promptLayout, 2131099736));
        }
    }

}
