/*
 * Concrete binding for a two-view layout whose views arrive through the constructor. Its state is
 * the dirty word alone: invalidateAll() sets it and requests a rebind, hasPendingBindings()
 * reports it, and executeBindings() clears it.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;

public class ItemFeedbackLayoutBindingImpl extends ItemFeedbackLayoutBinding {

    /**
     * Two view-id keys paired with slot values 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362530, 1);
        sViewsWithIds.put(2131362220, 2);
    }

    public long mDirtyFlags;

    public ItemFeedbackLayoutBindingImpl(DataBindingComponent bindingComponent, View root, ImageButton buttonBack,
            RoundedImageView imageAvatar) {
        super(bindingComponent, root, buttonBack, imageAvatar);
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
    public final void invalidateAll() {
        synchronized(this) {
            // Single bit 0x1; nothing is bound, so executeBindings() only clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field change returns false, so none marks this binding dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
