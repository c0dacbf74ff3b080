/*
 * Concrete binding for the same five-view layout, with the views passed in directly. Its only
 * state is mDirtyFlags: invalidateAll() sets it and requests a rebind, hasPendingBindings() reads
 * it, and executeBindings() resets it to zero because nothing is bound.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemDrawRatioLayouBindingImpl extends ItemDrawRatioLayouBinding {

    /**
     * Five view-id keys paired with slot values 1 through 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362927, 1);
        sViewsWithIds.put(2131362923, 2);
        sViewsWithIds.put(2131362928, 3);
        sViewsWithIds.put(2131363041, 4);
        sViewsWithIds.put(2131362496, 5);
    }

    public long mDirtyFlags;

    public ItemDrawRatioLayouBindingImpl(DataBindingComponent bindingComponent, View root, View dividerView,
            ImageView imageLeft, LinearLayout layoutContainer, TextView textTitle, ImageView imageRight) {
        super(bindingComponent, root, dividerView, imageLeft, layoutContainer, textTitle, imageRight);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the word under the same lock its writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit; executeBindings() clears it without touching any view.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as accepted and no value is kept.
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
