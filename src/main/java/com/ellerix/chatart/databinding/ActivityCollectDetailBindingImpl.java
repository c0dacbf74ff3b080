/*
 * Implements the collect-detail binding with only a dirty flag. Its views arrive through the
 * constructor, nothing is bound, and executeBindings just clears the flag.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityCollectDetailBindingImpl extends ActivityCollectDetailBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362952, 1);
        sViewsWithIds.put(2131362102, 2);
    }
    /**
     * Stays 0 until invalidateAll sets 0x1; executeBindings resets it under the lock, which is all
     * a rebind does here.
     */
    public long mDirtyFlags;

    public ActivityCollectDetailBindingImpl(View root, DataBindingComponent bindingComponent, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout) {
        // Passes arguments in the root-first order that ActivityCollectDetailBinding's constructor
        // expects.
        super(root, bindingComponent, recyclerView, refreshLayout);
    }

    @Override
    public final void invalidateAll() {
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
