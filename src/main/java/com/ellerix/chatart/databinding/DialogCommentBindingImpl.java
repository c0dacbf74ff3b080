/*
 * Binding for the comment dialog that resolves its own views from the inflated root and paints
 * shape backgrounds on three of them. The public constructor lets mapBindings fill a six-slot
 * array, and the private one casts the slots into the typed fields. invalidateAll then schedules
 * executeBindings, which applies the backgrounds when bit 0x1 is set.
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

public class DialogCommentBindingImpl extends DialogCommentBinding  {

    /**
     * Holds the views found by id rather than by tag: one goes to slot 4 (timeView) and the other
     * to slot 5 (commentList).
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362228, 4);
        sViewsWithIds.put(2131363129, 5);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x1 before any
     * binding pass.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout footerLayout;

    public DialogCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 to 3 are filled from tagged views and 4 to 5 from sViewsWithIds; null means
        // no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogCommentBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(root
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , bindingComponent
            , (RecyclerView) bindings[5]
            );

        // Views found through their layout tag (slots 0 to 3) have the tag cleared once captured;
        // the id-mapped views in slots 4 and 5 are left alone.
        this.nameView.setTag(null);
        this.contentView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.footerLayout = (LinearLayout) bindings[1];
        this.footerLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1, so the backgrounds are rebuilt once per full invalidation,
        // including the first pass after construction.
        if ((dirtyFlags & 0x1L) != 0) {
            // Dimensions and colors are read from each view's own resources at bind time, not
            // cached in fields.
            ViewBindAdapter.setBackgroundShape(nameView, nameView.getResources().getDimension(2131165653)
                , 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, 0, 0, 0f, 0
                , 0, ViewDataBinding.getColorFromResource(nameView, 2131099768), nameView.getResources().getDimension(2131165351)
                , 0, 0, 0, 0f, 0);
            ViewBindAdapter.setBackgroundShape(contentView, contentView.getResources().getDimension(2131165653)
                , 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, 0, 0, 0f, 0
                , ViewDataBinding.getColorFromResource(contentView, 2131100612), 0, 0f, 0, 0, 0, 0f, 0);
            ViewBindAdapter.setBackgroundShape(footerLayout, footerLayout.getResources().getDimension(2131165386)
                , 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, 0, 0, 0f, 0
                , ViewDataBinding.getColorFromResource(footerLayout, 2131099739), 0, 0f, 0, 0, 0, 0f, 0);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
