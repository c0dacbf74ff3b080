/*
 * Builds a binding over an inflated view in three steps. A static table gives fourteen numbered
 * entries their slot indices. The private constructor casts slots into the base class's eleven
 * fields. mDirtyFlags, guarded by this object's lock, is set at construction, cleared by e() and
 * tested by i().
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.ui.subscribe.PayViewModel;
import com.google.android.material.button.MaterialButton;

public class ActivitySubsrcbeAlreadyBindingImpl extends ActivitySubsrcbeAlreadyBinding  {

    /**
     * Values are slot indices 1 to 14 into the array the private constructor reads, and each must
     * match the widget type cast there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296640, 1);
        sViewsWithIds.put(2131297208, 2);
        sViewsWithIds.put(2131297207, 3);
        sViewsWithIds.put(2131297284, 4);
        sViewsWithIds.put(2131297201, 5);
        sViewsWithIds.put(2131297202, 6);
        sViewsWithIds.put(2131297203, 7);
        sViewsWithIds.put(2131297206, 8);
        sViewsWithIds.put(2131297200, 9);
        sViewsWithIds.put(2131297214, 10);
        sViewsWithIds.put(2131296417, 11);
        sViewsWithIds.put(2131297108, 12);
        sViewsWithIds.put(2131297109, 13);
        sViewsWithIds.put(2131296939, 14);
    }

    public ActivitySubsrcbeAlreadyBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 15 is one more than the highest slot index, 14. Slot 0 is cast below as a LinearLayout.
        this(root, bindingComponent, ViewDataBinding.l(root, 15, sViewsWithIds));
    }
    private ActivitySubsrcbeAlreadyBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Order follows the base constructor's parameter list: slot 1 becomes topLayout, slot 14
        // actionButton and slot 12 frameContainer. Swapping two arguments of the same type
        // exchanges widgets without any error.
        super(bindingComponent, root
            , (LinearLayout) bindings[1]
            , (MaterialButton) bindings[14]
            , (FrameLayout) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // lets the binding be looked up from its root view
        root.setTag(2131296550, this);
        // Replaces the all-ones initial value with only bit 0x2 before o() is called, so i()
        // returns true until mDirtyFlags is cleared.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // variable id 25 holds the PayViewModel
        if (25 == variableId) {
            PayViewModel viewModel = (PayViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel() {}

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
