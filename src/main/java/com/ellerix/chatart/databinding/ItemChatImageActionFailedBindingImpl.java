/*
 * Concrete failed-item binding that forwards its four views to the abstract parent and binds no
 * values. One dirty-flag field is shared under the object's lock: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemChatImageActionFailedBindingImpl extends ItemChatImageActionFailedBinding {

    /**
     * Maps four ids to slots 1 through 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362390, 1);
        sViewsWithIds.put(2131362389, 2);
        sViewsWithIds.put(2131362391, 3);
        sViewsWithIds.put(2131362967, 4);
    }

    public ItemChatImageActionFailedBindingImpl(DataBindingComponent bindingComponent, View root, ImageView arg_retryImage, TextView arg_messageText,
                                                FrameLayout arg_frameLayout, TextView arg_titleText) {
        // Arguments go in the parent's order, so the retry image ends up in imageView and the
        // title text ends up in retryButtonTv.
        super(bindingComponent, root, arg_retryImage, arg_messageText, arg_frameLayout, arg_titleText);
    }
    @Override
    public final void executeBindings() {
        // The pass only resets the flag, so after it hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized (this) {
                this.mDirtyFlags = 0L;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Id 15 is reported as handled; the cast means a non-Boolean value throws
        // ClassCastException, while null passes, and any other id returns false.
        if (15 == variableId) {
            Boolean retry = (Boolean) variable;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}
