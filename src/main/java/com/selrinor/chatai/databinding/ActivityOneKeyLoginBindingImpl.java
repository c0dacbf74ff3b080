/*
 * Binds a layout whose only slot is its ConstraintLayout root and which has no variables or
 * observed fields. The constructor marks one pending bit, e() clears it, and i() reports whether
 * it is still set.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityOneKeyLoginBindingImpl extends ActivityOneKeyLoginBinding  {

    public long dirtyFlags = -1L;

    public ActivityOneKeyLoginBindingImpl(View v, DataBindingComponent bindingComponent) {
        // Passes null instead of an id map, since slot 0, the root, is the only view read.
        this(v, bindingComponent, ViewDataBinding.l(v, 1, null));
    }

    // Receives the views mapped from the layout
    private ActivityOneKeyLoginBindingImpl(View v, DataBindingComponent bindingComponent, Object[] bindings) {
        super(v, bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Keeps this binding on the root view under a keyed tag, so View.getTag with that key
        // returns it.
        v.setTag(2131296550, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        this.o();
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean t(int variableId, Object variable) {
        return true;
    }

}
