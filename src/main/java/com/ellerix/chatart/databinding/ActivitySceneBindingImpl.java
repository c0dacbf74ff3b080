/*
 * Binds the scene screen, whose only work is drawing the bottom panel's background on a full
 * rebind. invalidateAll sets the single flag 0x1 and requests a rebind, and executeBindings
 * consumes it and calls ViewBindAdapter.setBackgroundShape. No variables or observers exist, so
 * nothing else sets the flag.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellerix.core.bind.ViewBindAdapter;

public class ActivitySceneBindingImpl extends ActivitySceneBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363006, 2);
        sViewsWithIds.put(2131361951, 3);
    }

    /**
     * The constructor receives resolved views and does not call invalidateAll, so the background
     * waits for an explicit invalidateAll.
     */
    public ActivitySceneBindingImpl(View root, android.widget.ImageView backgroundImage, android.widget.LinearLayout bottomPanel, android.widget.RelativeLayout sceneContainer, androidx.databinding.DataBindingComponent bindingComponent) {
        super(root, backgroundImage, bottomPanel, sceneContainer, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable) {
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
        // The flag is taken and cleared under the lock, so an invalidateAll that arrives during
        // this pass schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Passes a dimension resource and one resource color, with every other argument
                // zero. Unlike the redemption and register calls, the int after the eight floats
                // is 0 and no second color is given.
                ViewBindAdapter.setBackgroundShape(
                    this.bottomPanel, 
                    bottomPanel.getResources().getDimension(2131165397), 
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 
                    0, 
                    0, 
                    0, 
                    0.0F, 
                    0, 
                    ViewDataBinding.getColorFromResource(bottomPanel, 2131099765), 
                    0, 
                    0.0F, 
                    0, 
                    0, 
                    0, 
                    0.0F, 
                    0);
        }
    }

    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
