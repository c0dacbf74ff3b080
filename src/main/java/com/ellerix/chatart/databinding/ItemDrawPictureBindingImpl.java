/*
 * Binding for a layout holding a ComposeView and an ImageView that stores no bound variables; the
 * views arrive through the constructor and the only state is the dirty word. invalidateAll() marks
 * it and requests a rebind, hasPendingBindings() reports whether it is non-zero, and
 * executeBindings() just clears it without touching either view.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

public class ItemDrawPictureBindingImpl extends ItemDrawPictureBinding {

    /**
     * Static table pairing two view-id keys with slot values 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362867, 1);
        sViewsWithIds.put(2131362534, 2);
    }

    public long mDirtyFlags;

    public ItemDrawPictureBindingImpl(DataBindingComponent bindingComponent, View root, ComposeView composeView,
            ImageView imageView) {
        super(bindingComponent, root, composeView, imageView);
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
            // Bit 0x1 replaces any earlier bits before requestRebind() is called.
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
        // Returns true for any id and keeps nothing, so every variable looks accepted to the
        // caller.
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
