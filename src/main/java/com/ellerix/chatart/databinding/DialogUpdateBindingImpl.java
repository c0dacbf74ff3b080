/*
 * Binding for the update dialog that receives its root and four views from the caller. It has no
 * variables or expressions, so binding only manages the dirty flag. invalidateAll sets it to 1 and
 * requests a rebind, hasPendingBindings reports whether it is non-zero, and executeBindings clears
 * it under the instance lock.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class DialogUpdateBindingImpl extends DialogUpdateBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363328, 1);
        sViewsWithIds.put(2131362249, 2);
        sViewsWithIds.put(2131363329, 3);
        sViewsWithIds.put(2131363330, 4);
        sViewsWithIds.put(2131362093, 5);
    }

    public DialogUpdateBindingImpl(DataBindingComponent bindingComponent, View root, ImageView iconImage,
            MaterialTextView titleText, MaterialTextView messageText, MaterialButton confirmButton) {
        // The first view is passed as iconImage and ends up in the base's closeIv field.
        super(bindingComponent, root, iconImage, titleText, messageText, confirmButton);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero flag counts as pending.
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
        // Returns true for every id without storing a value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view properties change; clearing the flag ends the pending bind.
            mDirtyFlags = 0;
        }
    }
    /**
     * Default 0, so a fresh instance reports no pending bindings.
     */
    public long mDirtyFlags;
}
