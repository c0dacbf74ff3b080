package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding without variables; exposes the container, title and list views.
 */
public class DialogModelBindingImpl extends DialogModelBinding  {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is set by l() and cleared by f().
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363325, 1);
        sViewsWithIds.put(2131362729, 2);
        sViewsWithIds.put(2131362013, 3);
    }

    public DialogModelBindingImpl(View root, LinearLayout container, TextView titleView,
            DataBindingComponent component, RecyclerView recyclerView) {
        super(root, container, titleView, component, recyclerView);
    }

    /**
     * Sets the pending bit under the lock before s().
     */
    @Override
    public final void l() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        s();
    }

    /**
     * Returns true when a rebind is pending.
     */
    @Override
    public final boolean k() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts any variable id; nothing is stored.
     */
    @Override
    public final boolean x(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object observable) {
        return false;
    }

    /**
     * Only resets the flags.
     */
    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }
}
