/*
 * Binding for a layout with no bound data. Its two mapped views are resolved into the bindings
 * array but kept by no field. The constructor clears the root's tag, tags the view with this
 * binding, sets a single dirty bit and calls o(). e() just clears that bit, and t() accepts any
 * variable.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutNetworkErrorBindingImpl extends LayoutNetworkErrorBinding  {

    /**
     * Places two views in slots 1 and 2. No field of this class or its superclass keeps them.
     */
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1L;

    public LayoutNetworkErrorBindingImpl(View view, DataBindingComponent component) {
        // Three slots, with the ConstraintLayout root at 0 and the two mapped views after it.
        this(view, component, ViewDataBinding.l(view, 3, viewIndexMap));
    }

    private LayoutNetworkErrorBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view);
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
        // Returns true for every id without storing the value.
        return true;
    }

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131297056, 1);
        viewIndexMap.put(2131296570, 2);
    }
}
