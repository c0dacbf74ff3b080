/*
 * Paints one fixed background on the source row's root layout and binds no data. invalidateAll
 * sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the
 * lock; when the bit was set, it calls ViewBindAdapter.setBackgroundShape with a dimension and a
 * color read from resources. The constructor does not invalidate, so nothing is painted until
 * invalidateAll runs.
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

public class ItemChatSourceLayoutBindingImpl extends ItemChatSourceLayoutBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362146, 1);
        sViewsWithIds.put(2131363018, 2);
    }

    public long mDirtyFlags;

    public ItemChatSourceLayoutBindingImpl(View root, ImageView sourceIcon, LinearLayout rootLayout, TextView sourceText, DataBindingComponent bindingComponent) {
        super(root, sourceIcon, rootLayout, sourceText, bindingComponent);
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
        // Returns true from an invalidateAll until the next executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables exist here, so every id returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero fields were registered in the constructor, so no field change can require a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bit 0x1: rounded background of the source row
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindAdapter.setBackgroundShape(this.rootLayout, this.rootLayout.getResources().getDimension(2131165709), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, ViewDataBinding.getColorFromResource(this.rootLayout, 2131099778), 0, 0.0F, 0, 0, 0, 0.0F, 0);
        }
    }

}
