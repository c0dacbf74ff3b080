/*
 * Concrete binding for a chat image-action item that passes a retry image, an image, a frame, a
 * loading image and a Compose loading view to its parent constructor, but binds no values itself.
 * Its dirty-flag field is the only state, guarded by the object's lock: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

public class ItemChatImageActionBindingImpl extends ItemChatImageActionBinding {

    /**
     * Maps four ids to slots 1 through 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362521, 1);
        sViewsWithIds.put(2131362276, 2);
        sViewsWithIds.put(2131362301, 3);
        sViewsWithIds.put(2131362534, 4);
    }

    public ItemChatImageActionBindingImpl(DataBindingComponent bindingComponent, View root, ImageView arg_retryImage,
                                          ImageView arg_imageView, FrameLayout arg_frameLayout, ImageView arg_loadingImage, ComposeView arg_loadingLayout) {
        super(bindingComponent, root, arg_retryImage, arg_imageView, arg_frameLayout, arg_loadingImage, arg_loadingLayout);
    }
    @Override
    public final void executeBindings() {
        // Clearing under the same lock that invalidateAll and hasPendingBindings use keeps the
        // flag consistent across threads; no view is touched because this pass only resets the
        // flag.
        synchronized (this) {
                this.mDirtyFlags = 0L;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until the next
            // executeBindings pass.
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
        // Id 13 is reported as handled; the cast means a non-String value throws
        // ClassCastException, while null passes.
        if (13 == variableId) {
            String retry = (String) variable;
            return true;
        }
        // Any other id returns false, telling the caller this binding has no such variable.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}
