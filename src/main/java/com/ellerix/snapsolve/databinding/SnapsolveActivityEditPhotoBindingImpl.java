/*
 * Applies the edit-photo layout's single binding expression, guarded by one dirty bit.
 * invalidateAll sets bit 0 under the object's lock and requests a rebind. executeBindings later
 * takes and clears the flags and, if bit 0 was set, restyles the background of boxSelectTv. The
 * bit is set only by invalidateAll or by writing mDirtyFlags directly, as the mapper does.
 */
package com.ellerix.snapsolve.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.snapsolve.widget.CropView;
import com.ellerix.snapsolve.widget.FrameOverlayView;
import com.ellerix.uicore.bind.ViewBindAdapter;

/**
 * Binds one static expression: the rounded background of boxSelectTv. No variables or observables
 * take part.
 */
public class SnapsolveActivityEditPhotoBindingImpl extends SnapsolveActivityEditPhotoBinding  {

    // view id to binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Public so the mapper can seed it; the methods of this class read and write it under this
     * object's lock.
     */
    public long mDirtyFlags;

    static {
        // Indices start at 2 because 0 is the root and 1 is boxSelectTv, which is found by its
        // tag. These values must match the casts in the mapper.
        sViewsWithIds.put(2131363257, 2);
        sViewsWithIds.put(2131362093, 3);
        sViewsWithIds.put(2131362982, 4);
        sViewsWithIds.put(2131362197, 5);
        sViewsWithIds.put(2131362196, 6);
        sViewsWithIds.put(2131362828, 7);
        sViewsWithIds.put(2131363004, 8);
        sViewsWithIds.put(2131361951, 9);
        sViewsWithIds.put(2131362133, 10);
        sViewsWithIds.put(2131362994, 11);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so no change ever asks for a rebind.
     */
    @Override
    protected final boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    public SnapsolveActivityEditPhotoBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView imageTop, TextView boxSelectTv, ImageView imageLeft, ImageView imageRight, CropView cropView,
            FrameOverlayView overlayView, ImageView imageBottomLeft, ImageView imageBottomRight,
            ImageView scanLineIv, LinearLayout controlsLayout) {
        super(bindingComponent, root, imageTop, boxSelectTv, imageLeft, imageRight, cropView, overlayView,
                imageBottomLeft, imageBottomRight, scanLineIv, controlsLayout);
    }

    /**
     * Copying and zeroing the flags inside the lock means an invalidateAll that arrives during
     * this pass sets the bit again and causes another pass, rather than being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // getDimension returns a pixel value, so the size passed scales with screen density.
            // The color resource is resolved against the view.
            ViewBindAdapter.setBackgroundShape(this.boxSelectTv, this.boxSelectTv.getResources().getDimension(2131165683), 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, getColorFromResource(this.boxSelectTv, 2131100654), 0, 0.0F, 0, 0, 0, 0.0F, 0);
        }
    }
}
