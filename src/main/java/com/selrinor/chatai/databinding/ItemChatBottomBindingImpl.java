/*
 * Binds a one-view layout whose root is also its only bound view, kept as bottomView. Construction
 * clears that view's tag, attaches this binding to root and requests a rebind. executeBindings has
 * nothing to apply and only clears the flags.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemChatBottomBindingImpl extends ItemChatBottomBinding  {

    public final View bottomView;

    public long mDirtyFlags = -1L;
    public ItemChatBottomBindingImpl(View root, DataBindingComponent bindingComponent) {
        // One slot is requested and no id table is given, so slot 0 is the root itself.
        this(root, bindingComponent, ViewDataBinding.l(root, 1, null));
    }
    private ItemChatBottomBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        this.bottomView = (View) bindings[0];
        this.bottomView.setTag(null);
        root.setTag(2131296550, this);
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
        // There are no variables; every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
