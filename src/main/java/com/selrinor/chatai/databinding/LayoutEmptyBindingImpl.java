/*
 * Binding for a layout with nothing to bind. The constructor clears the root's tag, tags the view
 * with this binding, sets one dirty bit and calls o(). e() only clears that bit, and nothing in
 * this class sets it again, so i() stays false after the first pass.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutEmptyBindingImpl extends LayoutEmptyBinding  {

    public long dirtyFlags = -1L;

    public LayoutEmptyBindingImpl(View view, DataBindingComponent component) {
        // One slot, holding the ConstraintLayout root at index 0, so no id map is passed.
        this(view, component, ViewDataBinding.l(view, 1, null));
    }

    private LayoutEmptyBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        super(view, component);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(2131296550, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.o();
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean m(int localFieldId, int field, Object obj) {
        return false;
    }

    @Override
    public final boolean t(int variableId, Object variable) {
        // Returns true for every id and ignores the value, so callers get the same answer for any
        // variable.
        return true;
    }
}
