/*
 * Concrete binding for that layout. It reads three slots (the root, a ConstraintLayout and the
 * button), passes the button to the superclass and tags the root with itself. It observes nothing,
 * so executeBindings only clears the dirty flag.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class ActivityGradeSecondBindingImpl extends ActivityGradeSecondBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Two entries place a ConstraintLayout at slot 1 and the button at slot 2. Slot 0 is the
        // root.
        sViewsWithIds.put(2131296417, 1);
        sViewsWithIds.put(2131296939, 2);
    }

    public ActivityGradeSecondBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 3 is the slot count, covering indices 0 to 2.
        this(bindingComponent, root, ViewDataBinding.l(root, 3, sViewsWithIds));
    }
    private ActivityGradeSecondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[2]
            );
        ConstraintLayout layout = (ConstraintLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(2131296550, this);
        synchronized(this) {
                // 0x1 keeps hasPendingBindings true until the first executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Stores nothing and returns true for every id.
        return variableSet;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }


    @Override
    public final void executeBindings() {
        // There are no views to update, so the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
