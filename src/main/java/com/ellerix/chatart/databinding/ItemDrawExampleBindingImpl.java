/*
 * Binds a ContentState's text onto contentView. setContentState, or setVariable with id 6, stores
 * the state, sets bit 0x1 and requests a rebind. executeBindings copies and clears the flags under
 * the lock, then writes the text and, on a full invalidate, the background shape.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellerix.chatart.entity.old.ContentState;
import com.ellerix.core.bind.ViewBindAdapter;

public class ItemDrawExampleBindingImpl extends ItemDrawExampleBinding  {

    public ItemDrawExampleBindingImpl(DataBindingComponent bindingComponent, View root, TextView contentView) {
        super(bindingComponent, root, contentView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means all bindings. The text block tests mask 0x3, so a full invalidate
                // also writes the text; before any state is set, that text is null.
                mDirtyFlags = 0x2L;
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
        if (6 == variableId) {
            setContentState((ContentState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setContentState(ContentState ContentState) {
        // The state is assigned before the flag so that the next executeBindings reads the new
        // value.
        this.mContentState = ContentState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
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
            mDirtyFlags = 0;
        }
        ContentState contentState = mContentState;
        String contentStateContent = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null state keeps contentStateContent null, so the view's text is cleared.
                if (contentState != null) {
                    contentStateContent = contentState.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, contentStateContent);
        }
        // The shape values come only from resources, so they are applied on invalidateAll and not
        // on each state change.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindAdapter.setBackgroundShape(this.contentView, this.contentView.getResources().getDimension(2131165656), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, 0, 0, 0.0F, 0, 0, ViewDataBinding.getColorFromResource(this.contentView, 2131100612), this.contentView.getResources().getDimension(2131165351), ViewDataBinding.getColorFromResource(this.contentView, 2131099736));
        }
    }
    // dirty flags: 0x1L contentState, 0x2L all bindings
    public long mDirtyFlags;
}
