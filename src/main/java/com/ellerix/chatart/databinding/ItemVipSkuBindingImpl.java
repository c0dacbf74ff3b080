/*
 * Turns selectedIndex into the background shape of periodText. setSelectedIndex, or setVariable
 * with id 30, stores the value, sets dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2;
 * executeBindings redraws the shape when either bit is set.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ellerix.core.bind.ViewBindAdapter;

import smb.z.share.FrameLayoutShape;

public class ItemVipSkuBindingImpl extends ItemVipSkuBinding {

    /**
     * Maps view ids to slots 2 to 10 of a bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363175, 2);
        sViewsWithIds.put(2131363173, 3);
        sViewsWithIds.put(2131363174, 4);
        sViewsWithIds.put(2131363178, 5);
        sViewsWithIds.put(2131363167, 6);
        sViewsWithIds.put(2131363168, 7);
        sViewsWithIds.put(2131363170, 8);
        sViewsWithIds.put(2131363169, 9);
        sViewsWithIds.put(2131363177, 10);
    }

    public ItemVipSkuBindingImpl(DataBindingComponent bindingComponent, View root, TextView badgeView,
            TextView discountText, TextView noteText, TextView originalPriceText, TextView periodText,
            FrameLayoutShape frameLayout, TextView priceText, TextView subtitleText, TextView tagText,
            TextView titleText) {
        // The views arrive already resolved, and this constructor neither clears tags nor calls
        // invalidateAll, so the first pass waits for a setter or an explicit invalidateAll.
        super(bindingComponent, root, badgeView, discountText, noteText, originalPriceText, periodText,
                frameLayout, priceText, subtitleText, tagText, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the next pass redraws the shape with the
                // current selectedIndex.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 30 is accepted; any other id returns false and stores nothing.
        if (30 == variableId) {
            // The variable must be a non-null Integer: null fails on unboxing and any other type
            // fails the cast.
            setSelectedIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSelectedIndex(int SelectedIndex) {
        this.mSelectedIndex = SelectedIndex;
        synchronized(this) {
            // Bit 0x1 marks the new index for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent setter's bit for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int selectedIndex = mSelectedIndex;

        // Either bit triggers a redraw; for example setSelectedIndex(5) sets 0x1, 0x1 & 0x3 is 1,
        // and the shape is redrawn with 5 as its fill, with one dimension resource used in two
        // radius positions.
        if ((dirtyFlags & 0x3L) != 0) {
            // the bound value is used directly as the background color
            ViewBindAdapter.setBackgroundShape(this.periodText, 0f, 0f, 0f, 0f, 0f, this.periodText.getResources().getDimension(2131165465), 0f, this.periodText.getResources().getDimension(2131165465), 0f, 0, 0, 0, 0f, 0, selectedIndex, 0, 0f, 0, 0, 0, 0f, 0);
        }
    }
    /**
     * Starts at 0, so hasPendingBindings is false until a setter or invalidateAll runs.
     */
    public long mDirtyFlags;
}
