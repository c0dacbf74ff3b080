/*
 * Builds a list binding over an inflated view. Two numbered entries take slots 1 and 2, and the
 * private constructor casts slot 2 to the RecyclerView and slot 1 to the SmartRefreshLayout. A
 * lock-guarded dirty-flag word is set at construction, cleared by e() and tested by i().
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BaseBindingListBindingImpl extends BaseBindingListBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296411, 1);
        sViewsWithIds.put(2131296412, 2);
    }

    public BaseBindingListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 3 covers slot 0, cast as a LinearLayout, and the two mapped slots.
        this(root, bindingComponent, ViewDataBinding.l(root, 3, sViewsWithIds));
    }
    private BaseBindingListBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            , bindingComponent
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // lets the binding be looked up from its root view
        root.setTag(2131296550, this);
        // Starts with bit 0x1, overwriting the all-ones initializer, so i() is true before o() is
        // called.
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
