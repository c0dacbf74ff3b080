package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding without variables; the title and list are only exposed as views.
 */
public class DialogLanguageBindingImpl extends DialogLanguageBinding  {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Set to 1 by invalidateAll() and cleared by executeBindings(); non-zero means a rebind is pending.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362619, 1);
        sViewsWithIds.put(2131362013, 2);
    }

    public DialogLanguageBindingImpl(View root, TextView titleView, DataBindingComponent component,
            RecyclerView recyclerView) {
        super(root, titleView, component, recyclerView);
    }

    /**
     * Sets the pending bit before requestRebind() schedules the rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true while a rebind is pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts every variable id without storing anything.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags; no view is updated.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }
}
