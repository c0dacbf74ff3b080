/*
 * Binding for an assistant page layout with no bound expressions, so its flag only records whether
 * a rebind is pending.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentPageAssistantBindingImpl extends FragmentPageAssistantBinding {

    /**
     * The flag starts at 0 because the constructor never calls invalidateAll(), so
     * hasPendingBindings() stays false until something does.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * invalidateAll() sets the flag to 1; executeBindings() resets it to 0 and touches no view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, and the value is not stored.
        return true;
    }

    /**
     * The list view arrives ready-made instead of being located through mapBindings.
     */
    public FragmentPageAssistantBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView list) {
        super(bindingComponent, root, list);
    }
}
