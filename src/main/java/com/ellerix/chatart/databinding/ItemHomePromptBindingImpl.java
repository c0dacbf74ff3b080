/*
 * The public constructor gets three views from mapBindings, and the private one stores them and
 * clears their tags. invalidateAll then sets flag 1, so executeBindings later draws two rounded
 * backgrounds from fixed resources. Nothing is bound from data, so each later pass repeats the
 * same drawing.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.R;
import com.ellerix.core.bind.ViewBindAdapter;

public class ItemHomePromptBindingImpl extends ItemHomePromptBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final View promptIcon;

    static {
        // Only the prompt text is found by id, into slot 2. Slots 0 and 1 are read without an id
        // lookup.
        viewIdMap.put(R.id.promptText, 2);
    }

    public ItemHomePromptBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIdMap));
    }

    // 从映射出的子View数组构造
    private ItemHomePromptBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (LinearLayout) bindings[0], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        // Slot 1 is kept as a plain View, since only its background is set.
        this.promptIcon = (View) bindings[1];
        this.promptIcon.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Overwrites the -1 above with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only invalidateAll sets flag 1, so the icon and root backgrounds are redrawn only after
        // an invalidation.
        if ((flags & 1L) != 0L) {
            View promptIconView = this.promptIcon;
            // The icon uses its own dimension resource and colour, and the slots after the colour
            // are left at zero.
            ViewBindAdapter.setBackgroundShape(promptIconView,
                    this.promptIcon.getResources().getDimension(2131165464),
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    0, 0, 0, 0.0f, 0,
                    ViewDataBinding.getColorFromResource(this.promptIcon, 2131099757),
                    0, 0.0f,
                    0, 0, 0, 0.0f, 0);

            View rootLayoutView = this.rootLayout;
            ViewBindAdapter.setBackgroundShape(rootLayoutView,
                    this.rootLayout.getResources().getDimension(2131165709),
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    0, 0, 0, 0.0f, 0,
                    ViewDataBinding.getColorFromResource(this.rootLayout, 2131099760),
                    0, 0.0f,
                    0, 0, 0, 0.0f, 0);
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
        // No variables exist, so every id counts as handled and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int localFieldId2) {
        return false;
    }
}
