/*
 * Concrete binding for the web activity layout, whose only bound value is the progress bar's
 * progress drawable from the app-wide theme. invalidateAll sets flag 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, then reads UiCoreApp.drawables and
 * applies its web progress drawable. With no variables or observed fields, the drawable is
 * reapplied only when invalidateAll is called again.
 */
package com.ellerix.uicore.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ellerix.uicore.UiCoreApp;
import com.ellerix.uicore.theme.Drawables;

public class UicoreActivityBaseWebBindingImpl extends UicoreActivityBaseWebBinding  {

    // views with ids, mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with this id goes to index 2 of the bindings array, which the mapper casts to
        // WebView.
        sViewsWithIds.put(2131363395, 2);
    }

    public UicoreActivityBaseWebBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            ProgressBar progressBar, WebView webView) {
        super(bindingComponent, root, progressBar, webView);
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
        Drawable progressBarProgressDrawableWithDrawablesGetWebProgressBarAndroidI = null;
        Drawables drawablesGet = null;

        // If UiCoreApp.drawables is null, the drawable stays null and the progress bar is given
        // null.
        if ((dirtyFlags & 0x1L) != 0) {
            drawablesGet = UiCoreApp.drawables;

                if (drawablesGet != null) {
                    progressBarProgressDrawableWithDrawablesGetWebProgressBarAndroidI = drawablesGet.getWebProgressBar();
                }
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.progressBar.setProgressDrawable(progressBarProgressDrawableWithDrawablesGetWebProgressBarAndroidI);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
