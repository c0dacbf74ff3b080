/*
 * Concrete pre-question binding whose only bound work is the container's background shape. The
 * shape is applied when invalidateAll has set bit 0x1 and the next executeBindings pass copies and
 * clears that bit under the object's lock. Only one id is mapped, to slot 1.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.core.bind.ViewBindAdapter;

public class ItemChatPicPreQuestionBindingImpl extends ItemChatPicPreQuestionBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362146, 1);
    }

    public ItemChatPicPreQuestionBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout arg_containerLayout,
                                             TextView arg_textView) {
        super(bindingComponent, root, arg_containerLayout, arg_textView);
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Skipped when the flags are zero, so a pass without a prior invalidate leaves the
        // background unchanged.
        if ((dirtyFlags & 0x1L) != 0) {

            // This call reads the same first dimension as the model row, but the color resource
            // sits in a different argument position and is followed by a second dimension
            // resource, so the two shapes differ.
            ViewBindAdapter.setBackgroundShape(this.containerLayout, this.containerLayout.getResources().getDimension(2131165683), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0
                    , 0, 0.0f, 0, 0, ViewDataBinding.getColorFromResource(this.containerLayout, 2131099736), this.containerLayout.getResources().getDimension(2131165351)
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
