/*
 * Draws a shaped background on the free-trial layout. It has no variables; the single dirty bit
 * 0x1 is set by invalidateAll and consumed by executeBindings. Because the constructor never calls
 * invalidateAll, the background is drawn only after invalidateAll is called and the rebind runs.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.R;
import com.ellerix.core.bind.ViewBindAdapter;

public class ItemSetMealFreeTrialBindingImpl extends ItemSetMealFreeTrialBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the trial radio id to slot 1.
        sViewsWithIds.put(R.id.trial_radio, 1);
    }

    public ItemSetMealFreeTrialBindingImpl(DataBindingComponent bindingComponent, View root, RadioButton trialRadio,
            LinearLayout trialLayout) {
        // Views come straight from the caller, and the dirty flags stay 0 until invalidateAll.
        super(bindingComponent, root, trialRadio, trialLayout);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock before any view work.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate-all bit exists, so the background is drawn exactly when that bit was
        // set.
        if ((dirtyFlags & 0x1L) != 0) {

            // The radius comes from a dimension resource and the fill color from a color resource
            // of the layout; all other shape arguments are zero.
            ViewBindAdapter.setBackgroundShape(this.trialLayout, this.trialLayout.getResources().getDimension(2131165419), 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, 0, 0, 0f, 0, ViewDataBinding.getColorFromResource(this.trialLayout, 2131099760), 0, 0f, 0, 0, 0, 0f, 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
