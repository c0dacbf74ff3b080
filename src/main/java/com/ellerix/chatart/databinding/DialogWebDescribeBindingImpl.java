package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellerix.chatart.R;
import com.ellerix.core.bind.ViewBindAdapter;

/**
 * Gives the describe dialog's container a fixed background shape through a one-bit dirty-flag
 * cycle. The constructor takes views that were already found and passes them straight to the base
 * class. It neither maps the views nor calls invalidateAll, and mDirtyFlags starts at 0. So
 * nothing is pending until a caller invokes invalidateAll, which sets bit 0x1 and schedules
 * executeBindings.
 */
public class DialogWebDescribeBindingImpl extends DialogWebDescribeBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public DialogWebDescribeBindingImpl(View root, LinearLayout container, TextView titleView,
            DataBindingComponent bindingComponent, RecyclerView recyclerView) {
        super(root, container, titleView, bindingComponent, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // For example, this moves the flags from 0 to 0x1. hasPendingBindings then returns
                // true, and executeBindings sees 0x1 & 0x1 != 0, draws the shape and leaves the
                // flags at 0.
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
        // Any id returns true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Here the first five float arguments are zero and the same dimension fills the
                // sixth and seventh. The color comes from a single resource.
                ViewBindAdapter.setBackgroundShape(this.container, 0f, 0f, 0f, 0f, 0f, this.container.getResources().getDimension(2131165375), this.container.getResources().getDimension(2131165375), 0f, 0f, 0, 0, 0, 0f, 0, ViewDataBinding.getColorFromResource(this.container, 2131099760), 0, 0f, 0, 0, 0, 0f, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
