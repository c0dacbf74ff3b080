package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.core.bind.ViewBindAdapter;

/**
 * Binding with one variable, id 19, which it accepts but never uses; only bit 2 drives any work.
 */
public class DialogPayWayBindingImpl extends DialogPayWayBinding  {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 2 is set by invalidateAll(); bit 1 is never set anywhere here.
     */
    public long mDirtyFlags;

    static {
        // Indices start at 2; indices 0 and 1 are not in this table.
        sViewsWithIds.put(2131362013, 2);
        sViewsWithIds.put(2131361909, 3);
        sViewsWithIds.put(2131362502, 4);
        sViewsWithIds.put(2131362503, 5);
        sViewsWithIds.put(2131362463, 6);
        sViewsWithIds.put(2131362459, 7);
    }

    public DialogPayWayBindingImpl(DataBindingComponent component, View root, View leftOption, View rightOption,
            TextView titleView, RadioGroup payWayGroup) {
        super(component, root, leftOption, rightOption, titleView, payWayGroup);
    }

    /**
     * Sets bit 2 rather than 1, and executeBindings() checks only that bit.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only id 19 returns true; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (19 == variableId) {
            // the value is accepted but not used by this layout
            Integer value = (Integer) variable;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    /**
     * Flags are taken and cleared under the lock before any view work.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only bit 2 is checked, so the background is applied only after invalidateAll().
        if ((dirtyFlags & 2L) != 0L) {
            // background shape is applied once on the first binding
            View titleView = this.titleView;
            ViewBindAdapter.setBackgroundShape(titleView, titleView.getResources().getDimension(2131165709), 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 7, 0, 0, 0.0F, 0,
                    ViewDataBinding.getColorFromResource(this.titleView, 2131099788), 0, 0.0F,
                    ViewDataBinding.getColorFromResource(this.titleView, 2131099741), 0, 0, 0.0F, 0);
        }
    }
}
