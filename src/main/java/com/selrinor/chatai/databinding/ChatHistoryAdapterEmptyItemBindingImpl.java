/*
 * Builds a binding with no id table. Slot 0 is cast to FrameLayout and kept in rootFrame. A
 * lock-guarded dirty-flag word is set at construction, cleared by e() and tested by i().
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChatHistoryAdapterEmptyItemBindingImpl extends ChatHistoryAdapterEmptyItemBinding  {

    @NonNull
    public final FrameLayout rootFrame;

    public ChatHistoryAdapterEmptyItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Passes null in place of an id table, together with a count of 1, and only slot 0 is read
        // below.
        this(root, bindingComponent, ViewDataBinding.l(root, 1, null));
    }
    private ChatHistoryAdapterEmptyItemBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        // A slot 0 of any other type throws ClassCastException here, before any tag is touched.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // lets the binding be looked up from its root view
        root.setTag(2131296550, this);
        synchronized(this) {
                // Bit 0x1 replaces the all-ones initializer, so i() is true from construction on.
                mDirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean i() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean t(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
