/*
 * Binding for that dialog that takes its root and two text views from the caller rather than
 * mapping them. With nothing bound, it only tracks whether a rebind is pending: invalidateAll sets
 * the flag and requests one, and executeBindings clears it.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class DialogSubscribeRetainUserBindingImpl extends DialogSubscribeRetainUserBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362248, 1);
        sViewsWithIds.put(2131363154, 2);
        sViewsWithIds.put(2131363153, 3);
    }

    /**
     * Arguments pass unchanged to the base constructor.
     */
    public DialogSubscribeRetainUserBindingImpl(DataBindingComponent bindingComponent, View root, TextView titleText,
            TextView messageText) {
        super(bindingComponent, root, titleText, messageText);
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
        // Returns true for any id, storing nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing to apply; zeroing the flag under the lock clears the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts at 0, so no bind is pending until invalidateAll runs.
     */
    public long mDirtyFlags;
}
