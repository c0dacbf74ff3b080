/*
 * Concrete binding for the three-wheel date picker. The constructor builds a six-slot view array,
 * passes slots 1 and 2 as cancelText and confirmText and slots 5, 4 and 3 as the day, month and
 * year wheels. It then tags the LinearLayout root and calls o() with dirtyFlags at 1. e() only
 * clears the flags, i() reports whether any are set, m returns false and t returns true for any
 * variable id.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

public class DialogChooseDateBindingImpl extends DialogChooseDateBinding {

    /**
     * Slot 3 becomes yearWheel, slot 4 monthWheel and slot 5 dayWheel in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296435, 1);
        sViewsWithIds.put(2131296508, 2);
        sViewsWithIds.put(2131296830, 3);
        sViewsWithIds.put(2131296829, 4);
        sViewsWithIds.put(2131296828, 5);
    }

    public long dirtyFlags = -1L;

    public DialogChooseDateBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.l(root, 6, sViewsWithIds));
    }

    private DialogChooseDateBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Swapping the indexes 5 and 3 here would swap the day and year wheels without any error,
        // because both casts are to WheelView.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (WheelView) bindings[5], (WheelView) bindings[4], (WheelView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(2131296550, this);
        synchronized (this) {
            dirtyFlags = 1;
        }
        o();
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
