package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

/**
 * Has no bound variables or observed data, so a rebind only clears the dirty flags.
 */
public class ActivityDrawBindingImpl extends ActivityDrawBinding {
    public long dirtyFlags;

    @Override
    public final void f() {
        // Clears the flags under the lock so k() reports nothing pending afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean x(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        s();
    }

    @Override
    public final boolean q(int i, int i2, Object obj) {
        return false;
    }

    public ActivityDrawBindingImpl(DataBindingComponent dataBindingComponent, View view, FragmentContainerView fragmentContainerView) {
        super(dataBindingComponent, view, fragmentContainerView);
    }
}
