/*
 * Concrete binding for the single-wheel picker. The constructor gathers five views and maps slots
 * 1 to 4 onto cancelText, titleText, confirmText and wheelView. It then tags the root and calls
 * o(). No expressions are bound, so e() only clears dirtyFlags, i() reports pending flags, m
 * returns false and t returns true for any variable id.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

public class DialogChooseBindingImpl extends DialogChooseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296435, 1);
        sViewsWithIds.put(2131297274, 2);
        sViewsWithIds.put(2131296508, 3);
        sViewsWithIds.put(2131296549, 4);
    }

    public long dirtyFlags = -1L;

    public DialogChooseBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array size is 5: the root in slot 0 plus slots 1 to 4 from sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.l(root, 5, sViewsWithIds));
    }

    private DialogChooseBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // TextView casts on slots 1 to 3 would not fail if these indexes were swapped, so a wrong
        // index silently mislabels a view.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[3], (WheelView) bindings[4], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(2131296550, this);
        synchronized (this) {
            // 1 makes i() true until the first e() pass sets the flags back to 0.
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
