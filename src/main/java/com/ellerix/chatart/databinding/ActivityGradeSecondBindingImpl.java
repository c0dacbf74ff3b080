/*
 * Implements the second rating-screen binding with no bound expressions. The constructor takes the
 * button directly instead of mapping a view tree, and it passes the button to the base class.
 * executeBindings only clears flags. A rebind is requested only after a caller invokes
 * invalidateAll.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public class ActivityGradeSecondBindingImpl extends ActivityGradeSecondBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131361986, 1);
        viewIdMap.put(2131362791, 2);
    }

    /**
     * The caller supplies nextButton, and nothing here searches the root for it.
     */
    public ActivityGradeSecondBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton nextButton) {
        super(bindingComponent, root, nextButton);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets flag 0 so hasPendingBindings turns true until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // mDirtyFlags starts at 0 here, so this reports no pending work until invalidateAll() is called.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        // No views are written, so the pass only zeroes the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
