/*
 * Builds the filter preview binding from an inflated root view and keeps its rebind state. The
 * public constructor calls mapBindings to collect the tagged and ID-registered views into an
 * array. The private constructor then casts array slots into the parent's fields. Only one dirty
 * flag exists, so invalidateAll, hasPendingBindings and executeBindings just set, test and clear
 * it.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

public class ActivityPreviewFilterBindingImpl extends ActivityPreviewFilterBinding {

    /**
     * Maps view resource IDs to slot indexes in the array that mapBindings fills. Slot 0 is not
     * listed here; it is read back as the root FrameLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362672, 1);
        sViewsWithIds.put(2131363257, 2);
        sViewsWithIds.put(2131362160, 3);
        sViewsWithIds.put(2131361901, 4);
        sViewsWithIds.put(2131362195, 5);
        sViewsWithIds.put(2131362194, 6);
        sViewsWithIds.put(2131363349, 7);
        sViewsWithIds.put(2131362402, 8);
        sViewsWithIds.put(2131362193, 9);
        sViewsWithIds.put(2131362186, 10);
        sViewsWithIds.put(2131362647, 11);
        sViewsWithIds.put(2131361902, 12);
        sViewsWithIds.put(2131363078, 13);
        sViewsWithIds.put(2131363359, 14);
    }

    public final android.widget.FrameLayout rootFrame;

    public ActivityPreviewFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the array size: the highest slot listed in sViewsWithIds is 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ActivityPreviewFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order the parent constructor expects, for example bindings[4]
        // becomes titleText and bindings[3] becomes backIcon.
        super(bindingComponent, root, (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[10], (android.widget.LinearLayout) bindings[9], (android.widget.TextView) bindings[6], (android.widget.LinearLayout) bindings[5], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[11], (android.widget.TextView) bindings[13], (android.widget.FrameLayout) bindings[2], (android.widget.ImageView) bindings[7]);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's own tag and then storing this binding as the root tag lets the
        // binding be found again from its root view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Sets the single dirty flag and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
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
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expression is bound in this layout, so a pass only resets the flags and never touches a
     * view.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll is
     * called; executeBindings resets it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
