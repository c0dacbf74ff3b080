package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * No variables or bound expressions, so the flag only marks a pending pass.
 */
public class FragmentPageAssistantBindingImpl extends FragmentPageAssistantBinding {

    public long dirtyFlags;

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * l() sets the flag to 1; f() resets it to 0 and touches no view.
     */
    @Override
    public final void l() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Every variable id is reported as handled, and the value is ignored.
     */
    @Override
    public final boolean x(int variableId, Object variable) {
        return true;
    }

    public FragmentPageAssistantBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView list) {
        super(bindingComponent, root, list);
    }
}
