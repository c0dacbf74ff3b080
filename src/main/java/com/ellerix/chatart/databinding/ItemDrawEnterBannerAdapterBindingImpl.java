/*
 * Concrete binding for a banner adapter item whose layout has no bound expressions. invalidateAll
 * only sets the single full bit 0x1 and requests a rebind, and executeBindings clears the flags
 * without touching any view. hasPendingBindings therefore stays true only until that pass, and the
 * views' contents are set by callers through the base-class fields.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ellerix.chatart.R;

import smb.z.share.TextViewShape;

public class ItemDrawEnterBannerAdapterBindingImpl extends ItemDrawEnterBannerAdapterBinding  {

    /**
     * Gives imageView, textCenterView and textShapeView slots 1 to 3; this class's constructor
     * receives those views already resolved and passes them straight to the base.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(R.id.imageView, 1);
        viewIdIndexes.put(R.id.textCenterView, 2);
        viewIdIndexes.put(R.id.textShapeView, 3);
    }

    public ItemDrawEnterBannerAdapterBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            TextView textView, TextViewShape textShapeView) {
        super(bindingComponent, root, imageView, textView, textShapeView);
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
     * Returns true for any id without storing a value, since this layout declares no variables.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            return true;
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
    // dirty flags: 0x1L all bindings
    public long mDirtyFlags;
}
