/*
 * Collects the views of a list screen into an indexed array, passes three of them to the parent
 * constructor as typed fields, and keeps a dirty-flag word under this object's lock. No data is
 * bound here, so executeBindings only clears the flags that the constructor sets and that
 * hasPendingBindings reports.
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

import smb.z.share.TextViewShape;

public class ActivityCreateResultBindingImpl extends ActivityCreateResultBinding  {

    /**
     * Each key is paired with a slot in the bindings array. No key uses slot 0, so the array
     * length passed below, 4, is one more than the three entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131297054, 1);
        sViewsWithIds.put(2131296471, 2);
        sViewsWithIds.put(2131296537, 3);
    }

    public ActivityCreateResultBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.l(root, 4, sViewsWithIds));
    }
    /**
     * The slot number, not the argument order, decides which view becomes which field: slot 2
     * becomes the RecyclerView, slot 3 the TextViewShape and slot 1 the SmartRefreshLayout.
     * Changing a slot in the map means changing its cast here too.
     */
    private ActivityCreateResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            , (TextViewShape) bindings[3]
            , (SmartRefreshLayout) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // register this binding on the root view
        root.setTag(2131296550, this);
        // Field initializers run as soon as super returns, so mDirtyFlags already holds all ones
        // at this point. The constructor narrows it to the single bit 0x1, which keeps
        // hasPendingBindings true until the first executeBindings call.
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
        // This class declares no variables, so every variableId is reported as set and nothing is
        // stored.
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
        // There is nothing to write to views. Clearing the flags under the same lock that
        // hasPendingBindings uses ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
