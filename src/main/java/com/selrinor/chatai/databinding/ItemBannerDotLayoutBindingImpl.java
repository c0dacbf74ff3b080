/*
 * Binds one dot view to the selected flag. setSelected stores the value and sets bit 0x1, while
 * the constructor sets bit 0x2 for the fixed background. executeBindings clears the flags under
 * the lock, applies the selection state when either bit is set, and draws the shaped background
 * only when 0x2 is set.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.base.bind.ViewBindAdapter;

public class ItemBannerDotLayoutBindingImpl extends ItemBannerDotLayoutBinding  {

    public long mDirtyFlags = -1L;
    public ItemBannerDotLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Null is passed instead of an id table, and two slots are read: the root at 0 and the dot
        // at 1.
        this(root, bindingComponent, ViewDataBinding.l(root, 2, null));
    }
    private ItemBannerDotLayoutBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[1]
            );
        this.dotView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(2131296550, this);
        synchronized(this) {
                // With bit 0x2 alone, the first pass draws the background and, through mask 0x3,
                // applies the selection state while selected is still null, which means
                // unselected.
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
        // Id 3 is the only accepted variable, and a non-Boolean value throws ClassCastException.
        if (3 == variableId) {
            setSelected((Boolean) variable);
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
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Boolean selected = mSelected;
        // a null value counts as not selected
        boolean safeUnboxSelected = false;

        // Mask 0x3 also fires on the static pass, so the initial state is applied even if
        // setSelected was never called.
        if ((dirtyFlags & 0x3L) != 0) {

                safeUnboxSelected = ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindAdapter.selectState(this.dotView, safeUnboxSelected);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindAdapter.setBackgroundShape(this.dotView, dotView.getResources().getDimension(2131165446), 0, 0, 0, 0, 0, 0, 0, 0, 0, ViewDataBinding.g(2131099768, dotView), 0, 0f, 0, ViewDataBinding.g(2131099755, dotView), 0, 0f, 0, 0, 0, 0f, 0);
        }
    }
}
