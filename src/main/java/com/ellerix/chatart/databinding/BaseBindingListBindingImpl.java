/*
 * Concrete list-screen binding that binds no data: invalidateAll sets bit 0x1 and requests a
 * rebind, and executeBindings simply clears the flags.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BaseBindingListBindingImpl extends BaseBindingListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Two view ids, placed in slots 1 and 2.
        sViewsWithIds.put(2131361977, 1);
        sViewsWithIds.put(2131361978, 2);
    }

    public BaseBindingListBindingImpl(View root, DataBindingComponent bindingComponent, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout) {
        // Keeps the root-first argument order the abstract class expects.
        super(root, bindingComponent, recyclerView, refreshLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any variable id without reading the value.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Always false, as nothing is observed.
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No bit selects work, so the pass ends once the flags are zero and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
