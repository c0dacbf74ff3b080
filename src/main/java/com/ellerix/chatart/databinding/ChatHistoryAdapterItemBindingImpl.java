/*
 * Concrete binding for a chat history list item with a swipe menu; it forwards six views to the
 * abstract binding and binds no data. The flags start at 0, invalidateAll sets 0x1 and requests a
 * rebind, and executeBindings only clears them, so no view changes come from this class.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import smb.z.share.FrameLayoutShape;
import smb.z.swipe.SwipeMenuLayout;

public class ChatHistoryAdapterItemBindingImpl extends ChatHistoryAdapterItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Six view ids, placed in slots 1 to 6.
        sViewsWithIds.put(2131362491, 1);
        sViewsWithIds.put(2131363274, 2);
        sViewsWithIds.put(2131363255, 3);
        sViewsWithIds.put(2131362211, 4);
        sViewsWithIds.put(2131362229, 5);
        sViewsWithIds.put(2131362489, 6);
    }

    public ChatHistoryAdapterItemBindingImpl(DataBindingComponent bindingComponent, View root, TextView deleteView,
            TextView contentView, FrameLayoutShape contentFrame, FrameLayoutShape leftLayout,
            SwipeMenuLayout swipeLayout, TextView centerView) {
        // Passes the views through unchanged, in constructor order.
        super(bindingComponent, root, deleteView, contentView, contentFrame, leftLayout, swipeLayout, centerView);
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
        // Returns true for any id and ignores the value.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change report yields false.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No bit selects work, so clearing ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
