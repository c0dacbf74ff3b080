/*
 * Binds the prompt dialog layout. The constructor collects its views into a slot array, clears
 * their binding tags and marks the binding dirty. When the framework later runs executeBindings,
 * the title and the inner LinearLayout each get a background shape built from the same dimension
 * and colour resources. There are no bound variables, so one dirty bit is the only state that
 * invalidateAll, hasPendingBindings and executeBindings share, always under the instance lock.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellerix.core.bind.ViewBindAdapter;

public class DialogPromptBindingImpl extends DialogPromptBinding {

    /**
     * Sends one layout view id to slot 3, which the private constructor casts to RecyclerView;
     * mapBindings fills slots 0 to 2 from the views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362907, 3);
    }
    public final LinearLayout mboundView1;

    public DialogPromptBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the slot array, matching indices 0 to 3 read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogPromptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (TextView) bindings[2], bindingComponent, (RecyclerView) bindings[3]);
        // Tags found by mapBindings are cleared once the views are captured; setRootTag then tags
        // the root with this binding.
        this.titleView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with bit 0 alone and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag executeBindings tests.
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
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the same lock invalidateAll uses, so an invalidation
        // that arrives mid-bind sets a bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    // Only the first shape argument and the colour get values; every other shape
                    // argument is zero.
                    ViewBindAdapter.setBackgroundShape(this.titleView, this.titleView.getResources().getDimension(2131165386), (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, 0, 0, 0, (float) 0, 0, ViewDataBinding.getColorFromResource(this.titleView, 2131099739), 0, (float) 0, 0, 0, 0, (float) 0, 0);
                    ViewBindAdapter.setBackgroundShape(this.mboundView1, this.mboundView1.getResources().getDimension(2131165386), (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, 0, 0, 0, (float) 0, 0, ViewDataBinding.getColorFromResource(this.mboundView1, 2131099739), 0, (float) 0, 0, 0, 0, (float) 0, 0);
        }
    }
    // all bits set: everything still needs binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
