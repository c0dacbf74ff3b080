/*
 * Binds nothing to the star item. invalidateAll sets bit 0x1 and requests a rebind, and
 * hasPendingBindings reports true until executeBindings runs. executeBindings does nothing but
 * clear the flags under the lock.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class ItemCommentStarBindingImpl extends ItemCommentStarBinding  {

    public long mDirtyFlags;

    public ItemCommentStarBindingImpl(DataBindingComponent bindingComponent, View root, ImageView starImage) {
        super(bindingComponent, root, starImage);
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
        // No variables are declared, so every id returns true and nothing is kept.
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
