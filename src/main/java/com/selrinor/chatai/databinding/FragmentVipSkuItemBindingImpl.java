/*
 * Handles a layout with one view slot and no id table. Construction clears slot 0's tag and sets
 * the dirty flag to 1. d() later resets the flag to 0, and h() reports true while it is non-zero.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentVipSkuItemBindingImpl extends FragmentVipSkuItemBinding  {

    public FragmentVipSkuItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.j(root, 1, null));
    }
    private FragmentVipSkuItemBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        // tag the root view with this binding
        root.setTag(2131230957, this);
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        m();
    }

    @Override
    public final void d() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean r(int variableId, Object variable)  {
        // Returns true for any variable id and ignores the value, so setting any variable neither
        // fails nor marks the binding dirty.
        return true;
    }

    @Override
    public final boolean k(int localFieldId, int mask, Object observable) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
