package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One id-mapped view at index 1 and no bound expressions.
 */
public class FragmentPageBindingImpl extends FragmentPageBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means nothing is pending. Only l() makes it nonzero, and f() clears it without updating
     * views.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131362907, 1);
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void l() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Every variable id is reported as handled, and the value is ignored.
     */
    @Override
    public final boolean x(int variableId, Object variable) {
        return true;
    }

    public FragmentPageBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView list) {
        super(bindingComponent, root, list);
    }
}
