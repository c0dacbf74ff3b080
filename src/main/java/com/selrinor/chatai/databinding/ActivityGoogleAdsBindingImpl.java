/*
 * Concrete binding for the ad layout. It takes the root FrameLayout and the image view from a
 * two-slot array and tags the root with itself. It has nothing to bind, because it observes no
 * variables or LiveData, so executeBindings only clears the dirty flag.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityGoogleAdsBindingImpl extends ActivityGoogleAdsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final FrameLayout mboundView0;

    static {
        // This single entry places the image view at slot 1. Slot 0 is the root FrameLayout, which
        // is read directly in the constructor.
        sViewsWithIds.put(2131296340, 1);
    }

    public ActivityGoogleAdsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.l(root, 2, sViewsWithIds));
    }
    private ActivityGoogleAdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(2131296550, this);
        synchronized(this) {
                // 0x1 is the only flag used. It keeps hasPendingBindings true until the first
                // executeBindings.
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
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so every change event is reported as not handled.
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
