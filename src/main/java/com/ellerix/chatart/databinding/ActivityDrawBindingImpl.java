/*
 * Implements ActivityDrawBinding with no bound expressions: invalidateAll() sets a dirty bit and
 * requests a rebind, and executeBindings() only clears that bit, so the rebind cycle completes
 * without touching any view.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

public class ActivityDrawBindingImpl extends ActivityDrawBinding {
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        // Clears the flags under the lock so hasPendingBindings() reports nothing pending afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for every variable id and value, so a caller setting any variable on this
        // binding is told it was accepted.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public ActivityDrawBindingImpl(DataBindingComponent dataBindingComponent, View view, FragmentContainerView fragmentContainerView) {
        super(dataBindingComponent, view, fragmentContainerView);
    }
}
