/*
 * Binds a key detail item. setIsSelected sets bit 0x1 and setKeyDetailState sets bit 0x2; each
 * stores its value, notifies its id and requests a rebind. executeBindings copies and clears the
 * flags under the lock, then applies the select state, the resource-based background and the
 * state's text. invalidateAll sets bit 0x4, which every mask in executeBindings includes, so a
 * full pass touches all three.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellerix.chatart.R;
import com.ellerix.chatart.ui.draw.adapter.KeyDetailState;
import com.ellerix.core.bind.ViewBindAdapter;

public class ItemDrawKeyDetailBindingImpl extends ItemDrawKeyDetailBinding  {

    /**
     * Assigns the textView id slot 2 of the layout's binding array.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(R.id.textView, 2);
    }

    public ItemDrawKeyDetailBindingImpl(View root, ImageView iconView, LinearLayout container, TextView textView,
            DataBindingComponent bindingComponent) {
        super(root, iconView, container, textView, bindingComponent);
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
        // Id 4 routes to setIsSelected and id 6 to setKeyDetailState, the same ids those setters
        // notify; any other id returns false.
        if (4 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (6 == variableId) {
            setKeyDetailState((KeyDetailState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setIsSelected(Boolean Selected) {
        // The value is set before the flag, so the rebind that sees bit 0x1 reads the new
        // selection.
        this.mIsSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setKeyDetailState(KeyDetailState KeyDetailState) {
        this.mKeyDetailState = KeyDetailState;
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
        // Copying and zeroing the flags under the lock means a setter that runs mid-bind sets its
        // bit again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selected = mIsSelected;
        KeyDetailState keyDetailState = mKeyDetailState;
        boolean viewSelectedBoolean = false;
        String keyDetailStateContent = null;

        // safeUnbox maps a null Boolean to false; mask 0x5 is the selected bit 0x1 plus the full
        // bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
                viewSelectedBoolean = ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null state the text stays null, and textView is cleared.
                if (keyDetailState != null) {
                    keyDetailStateContent = keyDetailState.getContent();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindAdapter.selectState(this.container, viewSelectedBoolean);
        }
        // The background depends only on resources, so it is redrawn only on invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindAdapter.setBackgroundShape(this.container, this.container.getResources().getDimension(2131165656), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, ViewDataBinding.getColorFromResource(this.container, 2131099750), 0, 0.0F, 0, ViewDataBinding.getColorFromResource(this.container, 2131100691), ViewDataBinding.getColorFromResource(this.container, 2131099750), this.container.getResources().getDimension(2131165351), 0, 0, 0, 0.0F, 0);
        }
        // Setting only the state gives flags 0x2. Since 0x2 & 0x5 is 0 and 0x2 & 0x4 is 0, the
        // select state and background are skipped and only this text is written.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.textView, keyDetailStateContent);
        }
    }
    // dirty flags: 0x1L selected, 0x2L keyDetailState, 0x4L all bindings
    public long mDirtyFlags;
}
