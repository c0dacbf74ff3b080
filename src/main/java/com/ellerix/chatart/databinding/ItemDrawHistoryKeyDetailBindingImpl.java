/*
 * Binds a history key item. setVariable with id 4 stores mSelected directly and sets bit 0x1,
 * while id 6 goes through setKeyText and sets bit 0x2; each path requests a rebind.
 * executeBindings takes and clears the flags under the lock, then updates the container's select
 * state, its background on a full invalidate (bit 0x4), and the key text.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellerix.core.bind.ViewBindAdapter;

public class ItemDrawHistoryKeyDetailBindingImpl extends ItemDrawHistoryKeyDetailBinding  {

    public ItemDrawHistoryKeyDetailBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout container,
            TextView keyView) {
        super(bindingComponent, root, container, keyView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        if (4 == variableId) {
            // The base class declares no setter for selected, so this branch does inline the same
            // store, flag, notify and rebind steps a setter would.
            this.mSelected = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (6 == variableId) {
            setKeyText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setKeyText(String KeyText) {
        this.mKeyText = KeyText;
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
        String keyText = mKeyText;
        boolean selectedViewSelectedBoolean = false;

        // safeUnbox maps a null Boolean to false, so an unset selection shows as unselected; mask
        // 0x5 covers bit 0x1 and the full bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
                selectedViewSelectedBoolean = ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindAdapter.selectState(this.container, selectedViewSelectedBoolean);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The background reads only resources, so it is redrawn on invalidateAll alone.
            ViewBindAdapter.setBackgroundShape(this.container, this.container.getResources().getDimension(2131165656), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, ViewDataBinding.getColorFromResource(this.container, 2131099750), 0, 0.0F, 0, 0, 0, 0.0F, 0);
        }
        // Mask 0x6 writes keyText on a key change or a full invalidate, and a null keyText clears
        // the view.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.keyView, keyText);
        }
    }
    // dirty flags: 0x1L selected, 0x2L keyText, 0x4L all bindings
    public long mDirtyFlags;
}
