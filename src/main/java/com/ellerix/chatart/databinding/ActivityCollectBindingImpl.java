/*
 * Implements the collect binding with only a dirty flag. The views come in through the
 * constructor, nothing is bound, and each rebind just clears the flag.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

public class ActivityCollectBindingImpl extends ActivityCollectBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362922, 1);
        sViewsWithIds.put(2131363373, 2);
    }
    /**
     * Stays 0 until invalidateAll sets 0x1, since the constructor never calls it;
     * hasPendingBindings reports true only until the next executeBindings.
     */
    public long mDirtyFlags;

    public ActivityCollectBindingImpl(DataBindingComponent bindingComponent, View root, ComposeView composeView, ViewPager viewPager) {
        super(bindingComponent, root, composeView, viewPager);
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so no field change is ever handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
