/*
 * Binding for a layout with nothing to bind. The constructor clears the root LinearLayout's tag,
 * tags the view with this binding, sets one dirty bit and calls o(). e() only clears that bit, and
 * nothing here sets it again, so i() returns false from then on.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutLoadingBindingImpl extends LayoutLoadingBinding  {

    public long dirtyFlags = -1L;

    public LayoutLoadingBindingImpl(View view, DataBindingComponent component) {
        // One slot, holding only the LinearLayout root at index 0, so no id map is needed.
        this(view, component, ViewDataBinding.l(view, 1, null));
    }

    private LayoutLoadingBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        super(view, component);
        ((LinearLayout) bindings[0]).setTag(null);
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
        // Accepts every variable id and discards the value, so this always reports true.
        return true;
    }
}
