/*
 * Binds a layout rooted in a LinearLayout, passing slot 2 to the superclass as the MaterialButton
 * and slot 1 as the EditText. There are no variables or observed fields, so the dirty state is one
 * bit that the constructor sets and e() clears, with i() reporting it under the same lock.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class ActivityRedemptionBindingImpl extends ActivityRedemptionBinding  {

    /**
     * Values 1 and 2 are the slots the private constructor reads after slot 0, the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131297052, 1);
        sViewsWithIds.put(2131297051, 2);
    }

    public ActivityRedemptionBindingImpl(View v, DataBindingComponent bindingComponent) {
        this(v, bindingComponent, ViewDataBinding.l(v, 3, sViewsWithIds));
    }

    // Receives the views mapped from the layout
    private ActivityRedemptionBindingImpl(View v, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, v, (MaterialButton) bindings[2], (EditText) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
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
        // With no observed fields, no change can reach the flags, so this always returns false.
        return false;
    }

    @Override
    public final boolean t(int variableId, Object variable) {
        return true;
    }

}
