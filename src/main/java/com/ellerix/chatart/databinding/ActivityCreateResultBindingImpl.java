/*
 * Concrete binding for the create-result screen that holds its views but binds no data. It accepts
 * no variables and observes no fields, and its executeBindings only clears the dirty bits.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ellerix.chatart.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import smb.z.share.TextViewShape;

public class ActivityCreateResultBindingImpl extends ActivityCreateResultBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.descTextView, 1);
        sViewsWithIds.put(R.id.reloadImage, 2);
        sViewsWithIds.put(R.id.reloadTextView, 3);
    }

    /**
     * Takes the three views ready-made and forwards them unchanged; no lookup in the view tree
     * happens here.
     */
    public ActivityCreateResultBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView,
            TextViewShape shapeView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, recyclerView, shapeView, refreshLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it keeps hasPendingBindings true until the next
                // executeBindings.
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
        // Returns true for any id while storing nothing, as there is no variable to hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags under the lock is the whole pass; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
