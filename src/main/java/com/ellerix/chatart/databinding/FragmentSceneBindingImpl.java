/*
 * Applies one background to the inner layout of a scene screen. invalidateAll() sets bit 0x1 under
 * the lock and requests a rebind. executeBindings() then snapshots and clears the flag and applies
 * a resource dimension and color to innerLayout through ViewBindAdapter. The views are passed in
 * ready-made and the constructor does not invalidate, so nothing is applied until invalidateAll()
 * is called.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.core.bind.ViewBindAdapter;

public class FragmentSceneBindingImpl extends FragmentSceneBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The flag starts at 0, so the background is not pending after construction.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363006, 2);
        sViewsWithIds.put(2131363018, 3);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flag is copied and cleared under the lock and the background is applied outside it,
        // so an invalidateAll() that arrives during the update sets the bit again for a later
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bit 0x1 is the only one set, and only by invalidateAll(). The background is applied once per invalidateAll().
        if ((dirtyFlags & 0x1L) != 0L) {
            ViewBindAdapter.setBackgroundShape(this.innerLayout, this.innerLayout.getResources().getDimension(2131165397), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, 0.0f, 0, ViewDataBinding.getColorFromResource(this.innerLayout, 2131099783), 0, 0.0f, 0, 0, 0, 0.0f, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, and the value is ignored.
        return true;
    }

    public FragmentSceneBindingImpl(View root, ImageView sceneImage, LinearLayout innerLayout,
            RelativeLayout rootLayout, DataBindingComponent bindingComponent) {
        super(root, sceneImage, innerLayout, rootLayout, bindingComponent);
    }
}
