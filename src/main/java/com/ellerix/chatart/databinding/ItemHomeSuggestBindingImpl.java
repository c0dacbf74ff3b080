/*
 * Gives the suggestion item's root layout a rounded background from fixed resources. invalidateAll
 * raises flag 1 and schedules a rebind. executeBindings clears the flags and draws the background
 * only if that flag was set. No variable is bound.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.R;
import com.ellerix.core.bind.ViewBindAdapter;

public class ItemHomeSuggestBindingImpl extends ItemHomeSuggestBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The constructor receives its view already resolved and never reads this map.
        viewIdMap.put(R.id.subtitle_text, 1);
    }

    public ItemHomeSuggestBindingImpl(DataBindingComponent component, View view, LinearLayout linearLayout) {
        super(component, view, linearLayout);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // A fresh instance has flags 0, so nothing is drawn until invalidateAll runs.
        if ((flags & 1L) != 0L) {
            View rootLayoutView = this.rootLayout;
            ViewBindAdapter.setBackgroundShape(rootLayoutView,
                    this.rootLayout.getResources().getDimension(2131165709),
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    0, 0, 0, 0.0f, 0,
                    ViewDataBinding.getColorFromResource(this.rootLayout, 2131099756),
                    0, 0.0f, 0, 0, 0, 0.0f, 0);
        }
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
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every id is reported as handled and nothing is stored.
        return true;
    }
}
