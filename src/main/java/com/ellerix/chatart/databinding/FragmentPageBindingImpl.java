/*
 * Binding for a page layout with no bound expressions. invalidateAll() raises the flag and
 * schedules a rebind, and executeBindings() only lowers the flag again, both under the instance
 * lock.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentPageBindingImpl extends FragmentPageBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means nothing is pending. Only invalidateAll() makes it nonzero, and executeBindings() clears it without updating
     * views.
     */
    public long dirtyFlags;

    static {
        // Maps a single view id to binding index 1.
        sViewsWithIds.put(2131362907, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind() lets the base class run executeBindings() later, and here that run only
        // resets the flag.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id returns true, and the value is discarded.
        return true;
    }

    /**
     * The constructor does not call invalidateAll(), so the flag starts at 0 and
     * hasPendingBindings() returns false until invalidateAll() runs.
     */
    public FragmentPageBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView list) {
        super(bindingComponent, root, list);
    }
}
