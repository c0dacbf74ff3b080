/*
 * Concrete binding for an AI video task view whose only work is drawing a background shape on
 * taskLayout. invalidateAll sets 0x1 and requests a rebind, and executeBindings reads and clears
 * the flags under the instance lock, then applies the shape when that bit was present. Because
 * mDirtyFlags has no initializer and the constructor does not invalidate, nothing is drawn until
 * invalidateAll runs.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.core.bind.ViewBindAdapter;

/**
 * Binding that styles taskLayout once, when bit 0x1 is set.
 */
public class AiVideoTaskViewSubBindingImpl extends AiVideoTaskViewSubBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Seven view ids, placed in slots 1 to 7.
        sViewsWithIds.put(2131363216, 1);
        sViewsWithIds.put(2131363215, 2);
        sViewsWithIds.put(2131363219, 3);
        sViewsWithIds.put(2131363221, 4);
        sViewsWithIds.put(2131363220, 5);
        sViewsWithIds.put(2131363211, 6);
        sViewsWithIds.put(2131363212, 7);
    }

    public AiVideoTaskViewSubBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts any id and returns true without storing anything.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, since no observable fields exist.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Resolves the same color resource twice and passes it into two different argument
            // positions, alongside one dimension read from resources; the other arguments are
            // zero.
            ViewBindAdapter.setBackgroundShape(this.taskLayout, this.taskLayout.getResources().getDimension(2131165709), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, ViewDataBinding.getColorFromResource(this.taskLayout, 2131099777), 0, 0.0F, 0, ViewDataBinding.getColorFromResource(this.taskLayout, 2131099777), 0, 0.0F, 0, 0, 0, 0.0F, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
