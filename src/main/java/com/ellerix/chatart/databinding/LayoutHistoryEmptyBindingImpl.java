/*
 * Keeps one dirty flag for a layout without variables: invalidateAll sets bit 0x1 and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without binding anything.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

public class LayoutHistoryEmptyBindingImpl extends LayoutHistoryEmptyBinding {

    public LayoutHistoryEmptyBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, so hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
