/*
 * Concrete binding that receives its views from the caller and binds no values. invalidateAll()
 * sets bit 1 under the lock and requests a rebind, and executeBindings() clears the flags.
 * hasPendingBindings() returns true until that clear happens, and every access to mDirtyFlags sits
 * in synchronized(this).
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class DialogModelBindingImpl extends DialogModelBinding  {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is set by invalidateAll() and cleared by executeBindings().
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363325, 1);
        sViewsWithIds.put(2131362729, 2);
        sViewsWithIds.put(2131362013, 3);
    }

    public DialogModelBindingImpl(View root, LinearLayout container, TextView titleView,
            DataBindingComponent component, RecyclerView recyclerView) {
        // Passes the arguments through in the order the base constructor expects, with container
        // second and titleView third.
        super(root, container, titleView, component, recyclerView);
    }

    /**
     * Sets the pending bit under the lock before requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id without storing the value, and requests no rebind, so setting a
        // variable never changes the views.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole binding pass, so a later pass needs invalidateAll() to
            // run again.
            mDirtyFlags = 0L;
            return;
        }
    }
}
