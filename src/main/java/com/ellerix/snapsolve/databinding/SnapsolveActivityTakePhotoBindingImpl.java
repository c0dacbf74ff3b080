/*
 * Applies the take-photo layout's two static background styles when dirty bit 0 is set.
 * invalidateAll sets the bit under the lock and asks for a rebind. executeBindings snapshots and
 * clears the flags, then restyles boxSelectTv and scaleTv together. No variables or observables
 * feed these expressions, so both calls always run in the same pass.
 */
package com.ellerix.snapsolve.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.snapsolve.widget.NewCropView;
import com.ellerix.snapsolve.widget.NewFrameOverlayView;
import com.ellerix.uicore.bind.ViewBindAdapter;

/**
 * Binds static backgrounds on boxSelectTv and scaleTv; no variables are used.
 */
public class SnapsolveActivityTakePhotoBindingImpl extends SnapsolveActivityTakePhotoBinding  {

    // view id to binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only bit 0 is ever tested. The mapper seeds this field with -1 before calling invalidateAll,
     * which narrows it to 1.
     */
    public long mDirtyFlags;

    static {
        // Indices start at 3 because 0 is the root, 1 is scaleTv and 2 is boxSelectTv, all of
        // which are located by tag. The mapper sizes its array at 20 so that index 19 fits.
        sViewsWithIds.put(2131363257, 3);
        sViewsWithIds.put(2131362093, 4);
        sViewsWithIds.put(2131362431, 5);
        sViewsWithIds.put(2131363210, 6);
        sViewsWithIds.put(2131363207, 7);
        sViewsWithIds.put(2131362889, 8);
        sViewsWithIds.put(2131363204, 9);
        sViewsWithIds.put(2131362486, 10);
        sViewsWithIds.put(2131362488, 11);
        sViewsWithIds.put(2131362302, 12);
        sViewsWithIds.put(2131362197, 13);
        sViewsWithIds.put(2131362196, 14);
        sViewsWithIds.put(2131362828, 15);
        sViewsWithIds.put(2131363004, 16);
        sViewsWithIds.put(2131362994, 17);
        sViewsWithIds.put(2131363206, 18);
        sViewsWithIds.put(2131361904, 19);
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any flag is set, that is, between invalidateAll and the next executeBindings.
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

    @Override
    protected final boolean onFieldChange(int i, Object o, int i1) {
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    public SnapsolveActivityTakePhotoBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView albumIv, TextView boxSelectTv, ImageView closeIv, NewCropView cropView,
            FrameLayout takeLayout, ImageView flashIv, LinearLayout hintLayout, TextView hintTv,
            NewFrameOverlayView overlayView, PreviewView preview, ImageView saveBt,
            TextView scaleTv, ImageView scanLineIv, ImageView takeIv, ImageView takeAreaIv,
            RelativeLayout editLayout, LinearLayout titleBar) {
        super(bindingComponent, root, albumIv, boxSelectTv, closeIv, cropView, takeLayout, flashIv,
                hintLayout, hintTv, overlayView, preview, saveBt, scaleTv,
                scanLineIv, takeIv, takeAreaIv, editLayout, titleBar);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags under the lock keeps an invalidation that arrives during the pass
        // from being cleared without being applied.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll, dirtyFlags is 1, and 1 & 0x1 is nonzero, so both views get
        // their background; with flags of 0 neither view is touched.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindAdapter.setBackgroundShape(this.boxSelectTv, this.boxSelectTv.getResources().getDimension(2131165683), 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, getColorFromResource(this.boxSelectTv, 2131100654), 0, 0.0F, 0, 0, 0, 0.0F, 0);
            // scaleTv uses its own dimension and color resources, unlike the title.
            ViewBindAdapter.setBackgroundShape(this.scaleTv, this.scaleTv.getResources().getDimension(2131165465), 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, getColorFromResource(this.scaleTv, 2131100661), 0, 0.0F, 0, 0, 0, 0.0F, 0);
        }
    }
}
