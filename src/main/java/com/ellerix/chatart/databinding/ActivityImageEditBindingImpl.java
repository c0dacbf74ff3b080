/*
 * Implements the image edit binding with no bound expressions. The constructor receives all five
 * views from its caller and forwards them to the base class. invalidateAll only marks flag 0 and
 * requests a rebind, and that rebind's executeBindings does nothing beyond clearing flags.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.ellerix.chatart.widget.CropView;
import com.ellerix.chatart.widget.FrameOverlayView;

public class ActivityImageEditBindingImpl extends ActivityImageEditBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131362197, 1);
        viewIdMap.put(2131362196, 2);
        viewIdMap.put(2131362828, 3);
        viewIdMap.put(2131362983, 4);
        viewIdMap.put(2131362133, 5);
        viewIdMap.put(2131362018, 6);
    }

    /**
     * The views are passed in by the caller rather than found through a view-id map, and the
     * argument order must match the base constructor.
     */
    public ActivityImageEditBindingImpl(DataBindingComponent bindingComponent, View root, ImageView closeButton,
            ImageView doneButton, CropView cropView, FrameOverlayView frameOverlayView, ImageView previewImage) {
        super(bindingComponent, root, closeButton, doneButton, cropView, frameOverlayView, previewImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any prior flags with 0x1, which makes hasPendingBindings return true
                // until the next pass.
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
