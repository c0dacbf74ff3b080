/*
 * Ties a layout root and one TextView to a binding object that has no variables and no observed
 * fields. The constructor takes a two-slot array from ViewDataBinding.l, hands slot 1 to the
 * superclass, registers this object on the root under a fixed tag key, narrows the dirty word to
 * 0x1 and calls o(). After that, the overrides below only clear or test that word.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityServiceBindingImpl extends ActivityServiceBinding  {

    /**
     * The single key maps to slot 1, which the constructor casts to the TextView. Slot 0 has no
     * key and is cast to the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131297121, 1);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityServiceBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The size 2 covers slot 0 for the root plus the one keyed slot.
        this(root, bindingComponent, ViewDataBinding.l(root, 2, sViewsWithIds));
    }

    private ActivityServiceBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // use bindings to get the views
        super(bindingComponent, root, (TextView) bindings[1]);

        // Instantiate views
        ((LinearLayout) bindings[0]).setTag(null);

        // Register ourselves with the View
        root.setTag(2131296550, this);
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }

        o();
    }

    @Override
    public final void e() {
        // Clears the pending flags without writing to any view, because no view in this class
        // depends on a flag bit.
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
