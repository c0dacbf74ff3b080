/*
 * Builds a binding with one mapped slot. Slot 0 is cast to ConstraintLayout and slot 1 to the base
 * class's text view. A dirty-flag word is kept under this object's lock.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityTestBindingImpl extends ActivityTestBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131297252, 1);
    }

    public ActivityTestBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 2 covers slot 0, cast as a ConstraintLayout, and slot 1, the text view.
        this(root, bindingComponent, ViewDataBinding.l(root, 2, sViewsWithIds));
    }
    private ActivityTestBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // lets the binding be looked up from its root view
        root.setTag(2131296550, this);
        // Starts with bit 0x1 rather than the 0x2 the subscribe bindings use. It replaces the
        // all-ones initializer, so i() returns true before o() is called.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean i() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean t(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
