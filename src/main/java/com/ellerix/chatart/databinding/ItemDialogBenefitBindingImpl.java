/*
 * Benefit-item binding inflated from a root view: mapBindings collects the views, the four text
 * views go to the parent class, and the inner LinearLayout goes to container. Its only binding
 * work is one call to ViewBindAdapter.setBackgroundShape on container. That call reads a dimension
 * resource and a color resource and runs on any pass where bit 0x1 is set. There are no variables.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.core.bind.ViewBindAdapter;

public class ItemDialogBenefitBindingImpl extends ItemDialogBenefitBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361967, 2);
        sViewsWithIds.put(2131362731, 3);
        sViewsWithIds.put(2131362154, 4);
        sViewsWithIds.put(2131361962, 5);
        sViewsWithIds.put(2131363252, 6);
    }
    // views
    public final LinearLayout container;

    public ItemDialogBenefitBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills seven slots: slot 0 is the root layout, slot 1 is container, and the
        // id table places the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemDialogBenefitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes titleView, slot 2 subtitleView, slot 3 valueView and slot 6 descView.
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        setRootTag(root);
        // The flags start at all ones, and this call narrows them to 0x1 and requests the first
        // pass, which draws the background.
        invalidateAll();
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set, and the value is not stored.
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
            mDirtyFlags = 0;
        }
        // The shape depends only on resources, so it is redrawn only after invalidateAll sets bit
        // 0x1, never because of data.
        if ((dirtyFlags & 0x1L) != 0) {
            // The first value after the view is read from a dimension resource and one later value
            // from a color resource; every other argument is 0 or 0f.
            ViewBindAdapter.setBackgroundShape(this.container,
                    container.getResources().getDimension(2131165709),
                    0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0, 0, 0,
                    0f,
                    0,
                    ViewDataBinding.getColorFromResource(this.container, 2131099760),
                    0,
                    0f,
                    0, 0, 0,
                    0f,
                    0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
