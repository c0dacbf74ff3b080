package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ellerix.chatart.R;
import com.ellerix.core.bind.ViewBindAdapter;

/**
 * Applies a fixed background shape to the assistant fragment's container through a one-bit
 * dirty-flag cycle. The constructor only forwards ready-made views to the base class and does not
 * schedule a bind. Because mDirtyFlags starts at 0, the shape is drawn only after invalidateAll
 * sets bit 0x1 and the executeBindings it schedules runs.
 */
public class FragmentAssistantBindingImpl extends FragmentAssistantBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytab, 2);
        sViewsWithIds.put(R.id.myrecycler, 3);
        sViewsWithIds.put(R.id.parent, 4);
        sViewsWithIds.put(R.id.bottom_template, 5);
    }

    public FragmentAssistantBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView,
            LinearLayout container, TabLayout tabLayout) {
        super(bindingComponent, root, recyclerView, container, tabLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // For example, this moves the flags from 0 to 0x1, so hasPendingBindings turns
                // true until executeBindings clears them.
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
        // Returns true for any id without keeping the value, since no binding reads a variable.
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
            // Zeroing inside the same lock as the read keeps a concurrent invalidateAll from being
            // cleared before it is applied.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // The dimension fills the first float argument and one color resource supplies the
                // color. All other arguments are zero.
                ViewBindAdapter.setBackgroundShape(this.container, this.container.getResources().getDimension(2131165476), 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, 0, 0, 0f, 0, ViewDataBinding.getColorFromResource(this.container, 2131099760), 0, 0f, 0, 0, 0, 0f, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
