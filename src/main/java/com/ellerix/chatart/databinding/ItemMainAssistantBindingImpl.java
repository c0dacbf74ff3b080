/*
 * Draws the row's rounded root background, using the bound int as its fill argument. setPosition
 * raises flag 0x1 and invalidateAll raises 0x2, and each schedules a rebind. executeBindings
 * clears the flags and redraws when either is set, so both a new value and a full invalidation
 * repaint the background.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ellerix.chatart.R;
import com.ellerix.core.bind.ViewBindAdapter;

public class ItemMainAssistantBindingImpl extends ItemMainAssistantBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.action_icon, 1);
        viewIdMap.put(R.id.name_text, 2);
        viewIdMap.put(R.id.arrow_icon, 3);
        viewIdMap.put(R.id.value_text, 4);
    }

    public ItemMainAssistantBindingImpl(DataBindingComponent component, View view, TextView textView,
                                        ImageView imageView, ImageView imageView1, TextView textView1,
                                        LinearLayout linearLayout) {
        super(component, view, textView, imageView, imageView1, textView1, linearLayout);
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
        // The int goes unchanged into the slot that other bindings fill from getColorFromResource.
        // No resource lookup is done on it here.
        int resId = this.mPosition;

        // Mask 3 covers both flags. For example, after setPosition(5) flags is 1, and 1 & 3 is 1,
        // so the background is redrawn with 5.
        if ((flags & 3L) != 0L) {
            View rootLayoutView = this.rootLayout;
            ViewBindAdapter.setBackgroundShape(rootLayoutView,
                    this.rootLayout.getResources().getDimension(2131165709),
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    0, 0, 0, 0.0f, 0,
                    resId, 0, 0.0f, 0, 0, 0, 0.0f, 0);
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
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean changed = false;
        if (1 == variableId) {
            // Only id 1 is handled. A null value fails when unboxed to int, and a non-Integer
            // fails the cast.
            setPosition((Integer) value);
            changed = true;
        }
        return changed;
    }

    @Override
    public final void setPosition(int position) {
        this.mPosition = position;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
