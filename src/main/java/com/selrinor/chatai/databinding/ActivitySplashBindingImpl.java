/*
 * Splash binding over a one-slot array whose only entry is the root ConstraintLayout. No key table
 * is passed to ViewDataBinding.l. Construction clears the root's tag, registers this object under
 * a fixed tag key, sets the dirty word to 0x1 and calls o(). Afterwards, e() only clears the word,
 * i() tests it, m() ignores field changes, and t() returns true for any variable id without
 * storing anything.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySplashBindingImpl(View root, DataBindingComponent bindingComponent) {
        // A size of 1 holds just the root, and the null table means no keyed views are looked up.
        this(root, bindingComponent, ViewDataBinding.l(root, 1, null));
    }

    private ActivitySplashBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);

        // Instantiate views
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Register ourselves with the View
        root.setTag(2131296550, this);
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }

        o();
    }

    @Override
    public final void e() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object _instance) {
        return false;
    }

    @Override
    public final boolean t(int variableId, Object variable) {
        return true;
    }
}
