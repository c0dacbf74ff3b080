/*
 * Binds the loading dialog: card background, text colour and loading drawable come from the
 * app-wide theme, and the image's rotation follows isLoading. setIsLoading and invalidateAll set
 * separate dirty bits and request a rebind. executeBindings takes and clears the bits under the
 * lock and redoes only the work those bits cover. Theme values are read from UiCoreApp statics at
 * bind time, so a theme change shows only after invalidateAll.
 */
package com.ellerix.uicore.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.uicore.UiCoreApp;
import com.ellerix.uicore.bind.ViewBindAdapter;
import com.ellerix.uicore.theme.Colors;
import com.ellerix.uicore.theme.Drawables;

public class UicoreDialogLoadingBindingImpl extends UicoreDialogLoadingBinding  {

    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public UicoreDialogLoadingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views with no id table; indexes 0 to 2 are the card, image and text, in the
        // order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private UicoreDialogLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // invalidateAll leaves only bit 0x2, replacing the all-ones start value; the first
        // executeBindings still calls rotateInterval because its 0x3 mask includes bit 0x2.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted; any other id returns false and changes nothing.
        if (24 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x1 alone makes executeBindings redo just the rotation, skipping the theme
            // reads.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        requestRebind();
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
        Boolean isLoading = mIsLoading;
        int colorsGetLoadBackgroundAppUiCoreAppColorsGetLoadText = 0;
        int loadTextColorsGetLoadText = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;
        Drawable drawablesGetLoading = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns a null isLoading into false, so rotateInterval receives false
                // rather than failing on null.
                androidxDatabindingViewDataBindingSafeUnboxIsLoading = ViewDataBinding.safeUnbox(isLoading);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            Colors colors = UiCoreApp.colors;
            Drawables drawables = UiCoreApp.drawables;

                // With null colors both colours stay 0, and with null drawables the image drawable
                // stays null, so the image is cleared.
                if (colors != null) {
                    colorsGetLoadBackgroundAppUiCoreAppColorsGetLoadText = colors.getLoadBackground();
                    loadTextColorsGetLoadText = colors.getLoadText();
                }
                if (drawables != null) {
                    drawablesGetLoading = drawables.getLoading();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setCardBackgroundColor(colorsGetLoadBackgroundAppUiCoreAppColorsGetLoadText);
            this.mboundView1.setImageDrawable(drawablesGetLoading);
            this.mboundView2.setTextColor(loadTextColorsGetLoadText);
        }
        // Example: after setIsLoading(true) the bits are 0x1, so 0x1 & 0x2 is 0 and the theme
        // block is skipped, while 0x1 & 0x3 is nonzero and rotateInterval gets true.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindAdapter.rotateInterval(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxIsLoading);
        }
    }
    // dirty flags: 0x1 isLoading, 0x2 theme colors and drawables
    public long mDirtyFlags = 0xffffffffffffffffL;
}
