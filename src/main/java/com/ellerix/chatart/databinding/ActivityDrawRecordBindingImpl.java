/*
 * Builds the record screen's binding by mapping the inflated view tree into a four-slot array.
 * Slots 1 to 3 go to the parent as the refresh layout, list and image, and slot 0 is kept as a
 * FrameLayout. There are no bound expressions, so after the constructor's invalidateAll() the
 * first executeBindings() only clears the dirty flags.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityDrawRecordBindingImpl extends ActivityDrawRecordBinding {
    public static final SparseIntArray idMap;
    public long dirtyFlags;
    public final FrameLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        sparseIntArray.put(2131362952, 1);
        idMap.put(2131362291, 2);
        idMap.put(2131362951, 3);
    }

    public ActivityDrawRecordBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills four slots: slot 0 is the tagged FrameLayout and slots 1 to 3 come
        // from idMap's view ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, idMap));
    }

    // The bound views have to be mapped before the superclass constructor can receive them.
    private ActivityDrawRecordBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (RecyclerView) bindings[2], (ImageView) bindings[3], (SmartRefreshLayout) bindings[1]);
        // Starting with all bits set keeps hasPendingBindings() true until invalidateAll() narrows
        // the flags to a single bit.
        this.dirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        // Clears the tag that mapBindings used to find this view; setRootTag then links the
        // binding to the root view.
        frameLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
