/*
 * Diamond benefit-item binding inflated from a root view: mapBindings collects the views, two of
 * the text views go to the parent class, and the inner LinearLayout goes to container. Its only
 * binding work is a ViewBindAdapter.setBackgroundShape call on container, built from a dimension
 * resource and a color resource. That call runs on any pass where bit 0x1 is set. There are no
 * variables.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.core.bind.ViewBindAdapter;

public class ItemDialogBenefitDiamondBindingImpl extends ItemDialogBenefitDiamondBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361967, 2);
        sViewsWithIds.put(2131362154, 3);
        sViewsWithIds.put(2131361962, 4);
    }
    // views
    public final LinearLayout container;

    public ItemDialogBenefitDiamondBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots: slot 0 is the root layout, slot 1 is container, and the id
        // table places the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemDialogBenefitDiamondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes titleView and slot 2 becomes valueView.
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (TextView) bindings[2]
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
        // 0x1.
        if ((dirtyFlags & 0x1L) != 0) {
            // The first value after the view comes from a dimension resource and one later value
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
