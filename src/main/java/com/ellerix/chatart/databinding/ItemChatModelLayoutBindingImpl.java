/*
 * Concrete model-row binding whose only bound work is painting the container's background shape.
 * invalidateAll sets bit 0x1 and requests a rebind; executeBindings copies and clears the flag
 * under the object's lock and applies the shape only when that bit was set. As a result, the shape
 * is set once for each invalidate.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.core.bind.ViewBindAdapter;

public class ItemChatModelLayoutBindingImpl extends ItemChatModelLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps two ids to slots 1 and 2.
        sViewsWithIds.put(2131362718, 1);
        sViewsWithIds.put(2131362727, 2);
    }

    public ItemChatModelLayoutBindingImpl(View root, ImageView arg_imageView, LinearLayout arg_layoutContainer,
                                          TextView arg_textView, DataBindingComponent bindingComponent) {
        super(root, arg_imageView, arg_layoutContainer, arg_textView, bindingComponent);
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mDirtyFlags starts at 0, so this runs only after invalidateAll has set bit 0x1.
        if ((dirtyFlags & 0x1L) != 0) {

            // The first argument comes from a dimension resource and one later argument from a
            // color resource, both resolved through the view at bind time; the rest are zeros.
            ViewBindAdapter.setBackgroundShape(this.layoutContainer, this.layoutContainer.getResources().getDimension(2131165683), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0
                    , 0, 0.0f, 0, ViewDataBinding.getColorFromResource(this.layoutContainer, 2131099760), 0, 0.0f
                    , 0, 0, 0, 0.0f, 0);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets exactly the bit that executeBindings checks.
            this.mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}
