/*
 * Tone-item binding that receives its views ready-made and evaluates no expressions. invalidateAll
 * sets a single dirty bit and requests a rebind, and executeBindings only clears that bit.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemCreateToneBindingImpl extends ItemCreateToneBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362623, 1);
        sViewsWithIds.put(2131362521, 2);
        sViewsWithIds.put(2131363270, 3);
    }

    public ItemCreateToneBindingImpl(View root, ImageView icon, LinearLayout container, TextView label,
            DataBindingComponent bindingComponent) {
        // The constructor does not call invalidateAll, and mDirtyFlags starts at 0, so
        // hasPendingBindings returns false until invalidateAll runs.
        super(root, icon, container, label, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 stays set, and hasPendingBindings returns true, until executeBindings
                // clears it.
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
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does, because no view depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
