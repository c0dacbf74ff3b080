/*
 * Builds a binding over an inflated view. Three numbered entries take slots 1 to 3, and slots 2
 * and 3 become the base class's two text views. A lock-guarded dirty-flag word is set at
 * construction, cleared by e() and tested by i().
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogAdsTipsBindingImpl extends DialogAdsTipsBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296584, 1);
        sViewsWithIds.put(2131296341, 2);
        sViewsWithIds.put(2131296342, 3);
    }

    public DialogAdsTipsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 4 covers slot 0, cast as a ConstraintLayout, and slots 1 to 3.
        this(root, bindingComponent, ViewDataBinding.l(root, 4, sViewsWithIds));
    }
    private DialogAdsTipsBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 becomes titleText and slot 3 messageText, in base parameter order, with the
        // component last.
        super(root
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , bindingComponent
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // lets the binding be looked up from its root view
        root.setTag(2131296550, this);
        // Bit 0x1 overwrites the all-ones initializer, so i() is true by the time o() is called.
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
