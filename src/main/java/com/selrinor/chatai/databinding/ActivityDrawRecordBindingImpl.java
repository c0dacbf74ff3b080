/*
 * Builds a list-with-refresh binding from a three-slot view lookup. It passes the RecyclerView and
 * the SmartRefreshLayout to the parent and tracks one pending flag. No variables or observed data
 * exist, so the rebind only clears that flag.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityDrawRecordBindingImpl extends ActivityDrawRecordBinding  {

    /**
     * Two keys fill slots 1 and 2, and slot 0 is kept apart, hence the length of 3 in the lookup.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131297054, 1);
        sViewsWithIds.put(2131296615, 2);
    }

    public ActivityDrawRecordBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.l(root, 3, sViewsWithIds));
    }
    private ActivityDrawRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's root-first order, with the component passed last. Slot
        // 2 becomes recordList and slot 1 becomes refreshLayout.
        super(root
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            , bindingComponent
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // register this binding on the root view
        root.setTag(2131296550, this);
        // Narrows the initializer's all-ones word to one bit so the pending state holds until
        // executeBindings runs.
        synchronized(this) {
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and keeps nothing, as no variable is declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags under the lock used by hasPendingBindings completes the rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
