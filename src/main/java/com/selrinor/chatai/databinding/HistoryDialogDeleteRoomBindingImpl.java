/*
 * Binds the delete dialog layout, which has no variables or bound expressions. Construction
 * resolves five view slots, clears the root view's own tag, attaches this binding to root and
 * schedules a pass that only resets the dirty flags.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.R;

import smb.z.share.LinearLayoutShape;

public class HistoryDialogDeleteRoomBindingImpl extends HistoryDialogDeleteRoomBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 hold the title and tip, which no field keeps; slots 3 and 4 become
        // confirmText and cancelText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.confirm_text, 3);
        sViewsWithIds.put(R.id.cancel_text, 4);
    }

    public long mDirtyFlags = -1L;
    public HistoryDialogDeleteRoomBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.l(root, 5, sViewsWithIds));
    }
    private HistoryDialogDeleteRoomBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        ((LinearLayoutShape) bindings[0]).setTag(null);
        root.setTag(2131296550, this);
        synchronized(this) {
                // executeBindings never tests this bit and only clears the flags, so the bit just
                // keeps hasPendingBindings true until that pass runs.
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
        boolean variableSet = true;
        // Every id is accepted and ignored.
        return variableSet;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
