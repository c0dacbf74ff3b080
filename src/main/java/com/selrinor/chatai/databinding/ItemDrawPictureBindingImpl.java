/*
 * Concrete binding for the image item, which binds no data. The public constructor passes the
 * root, a count of two and the one-entry id table. The private constructor casts slot 1 to the
 * image and slot 0 to a CardView, tags the root and raises a single dirty bit. executeBindings
 * only clears that bit, so hasPendingBindings returns false afterwards.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDrawPictureBindingImpl extends ItemDrawPictureBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131297001, 1);
    }

    public ItemDrawPictureBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.l(root, 2, sViewsWithIds));
    }
    private ItemDrawPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        // tags the root view with this binding
        root.setTag(2131296550, this);
        // The lock matches the one executeBindings and hasPendingBindings take.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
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
    public final boolean m(int localFieldId, int fieldId, Object variable) {
        return false;
    }

    /**
     * Accepts every id and returns true without storing anything.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
