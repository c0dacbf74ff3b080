/*
 * Binds the network error layout's image to the error drawable of the app-wide theme.
 * invalidateAll sets flag 0x1 and requests a rebind. executeBindings takes and clears the flag
 * under the lock, reads UiCoreApp.drawables, and sets the image only when the flag was set. No
 * variable or observed field triggers this, so the image refreshes only through invalidateAll.
 */
package com.ellerix.uicore.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ellerix.uicore.UiCoreApp;
import com.ellerix.uicore.theme.Drawables;

public class UicoreLayoutNetworkErrorBindingImpl extends UicoreLayoutNetworkErrorBinding  {

    // views with ids, mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with this id lands at index 2 of the bindings array, which the mapper reads as
        // a MaterialTextView.
        sViewsWithIds.put(2131362234, 2);
    }

    public UicoreLayoutNetworkErrorBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            ImageView imageView) {
        super(bindingComponent, root, imageView);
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

    /**
     * Stores nothing and returns true for every variable id.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawables drawables = null;
        Drawable drawablesGetNetworkError = null;

        if ((dirtyFlags & 0x1L) != 0) {
            drawables = UiCoreApp.drawables;

                // A null UiCoreApp.drawables leaves the drawable null, so the image is cleared
                // rather than kept.
                if (drawables != null) {
                    drawablesGetNetworkError = drawables.getNetworkError();
                }
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.imageView.setImageDrawable(drawablesGetNetworkError);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
