/*
 * Binds a selected flag and a ContentState onto contentView. Each setter stores its value, sets
 * its own dirty bit (0x1 for selected, 0x2 for content state) and requests a rebind.
 * executeBindings copies and clears the flags under the lock, then updates only the parts whose
 * bit, or the full-invalidate bit 0x4, is set.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellerix.chatart.entity.old.ContentState;
import com.ellerix.core.bind.ViewBindAdapter;

public class ItemDrawDetailBindingImpl extends ItemDrawDetailBinding  {

    public ItemDrawDetailBindingImpl(DataBindingComponent bindingComponent, View root, TextView contentView) {
        super(bindingComponent, root, contentView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone forces every block in executeBindings, since each of the masks
                // 0x5, 0x6 and 0x4 includes it.
                mDirtyFlags = 0x4L;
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
        // Ids 4 and 6 map to selected and content state, the same ids each setter notifies; any
        // other id returns false.
        if (4 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (6 == variableId) {
            setContentState((ContentState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setContentState(ContentState ContentState) {
        this.mContentState = ContentState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        Boolean selected = mSelected;
        ContentState contentState = mContentState;
        String contentStateContent = null;
        boolean selectedViewSelectedBoolean = false;

        // Mask 0x5 is the selected bit 0x1 plus the full bit 0x4. safeUnbox turns a null Boolean
        // into false, so an unset selection renders as unselected.
        if ((dirtyFlags & 0x5L) != 0) {
                selectedViewSelectedBoolean = ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null ContentState leaves the text null, which clears contentView.
                if (contentState != null) {
                    contentStateContent = contentState.getContent();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, contentStateContent);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindAdapter.selectState(this.contentView, selectedViewSelectedBoolean);
        }
        // The background uses only resource values, so it is drawn on invalidateAll and not when
        // selected or content state change.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindAdapter.setBackgroundShape(this.contentView, this.contentView.getResources().getDimension(2131165656), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, ViewDataBinding.getColorFromResource(this.contentView, 2131099749), ViewDataBinding.getColorFromResource(this.contentView, 2131100612), this.contentView.getResources().getDimension(2131165351), 0, ViewDataBinding.getColorFromResource(this.contentView, 2131099736), 0, 0.0F, 0, 0, 0, 0.0F, 0);
        }
    }
    // dirty flags: 0x1L selected, 0x2L contentState, 0x4L all bindings
    public long mDirtyFlags;
}
