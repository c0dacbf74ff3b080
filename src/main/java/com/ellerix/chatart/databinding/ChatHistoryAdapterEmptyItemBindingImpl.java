/*
 * Binding for an empty-state list item whose root FrameLayout is its only view, stored as
 * emptyLayout. It binds no data: the flags start as all ones, the constructor's invalidateAll sets
 * them to 0x1 and requests a rebind, and executeBindings just clears them.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public class ChatHistoryAdapterEmptyItemBindingImpl extends ChatHistoryAdapterEmptyItemBinding {

    public final FrameLayout emptyLayout;

    public ChatHistoryAdapterEmptyItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot and no include or id tables, so slot 0 is filled with the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ChatHistoryAdapterEmptyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered.
        super(root, 0, bindingComponent);
        this.emptyLayout = (FrameLayout) bindings[0];
        // Clears the tag on the root view after mapping.
        this.emptyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without using the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Zero flags make hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
