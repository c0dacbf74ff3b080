/*
 * Applies skuIndex to the card's tag view. setSkuIndex, directly or through setVariable, stores
 * the index, sets bit 0x1 and requests a rebind. executeBindings then passes the index into
 * tagView's background shape. The other card views are held but not written by this class.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ellerix.core.bind.ViewBindAdapter;

import smb.z.share.FrameLayoutShape;

public class ItemSvipSkuBindingImpl extends ItemSvipSkuBinding {

    /**
     * Nine keys map to slots 2 to 10; the only constructor here takes views directly, so this
     * class's own code never reads the table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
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
    // dirty flag
    public  long mDirtyFlags;

    @Override
    public final void setSkuIndex(int SkuIndex) {
        // The bit is set even when the new index equals the old one, so each call requests a
        // rebind.
        this.mSkuIndex = SkuIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int skuIndex = mSkuIndex;

        if ((dirtyFlags & 0x3L) != 0) {

            // skuIndex goes unchanged into the fifteenth argument, beside one dimension resource
            // read twice; every other argument is zero.
            ViewBindAdapter.setBackgroundShape(this.tagView, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, this.tagView.getResources().getDimension(2131165465), 0.0f, this.tagView.getResources().getDimension(2131165465), 0.0f, 0, 0, 0, 0.0f, 0, skuIndex, 0, 0.0f, 0, 0, 0, 0.0f, 0);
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
                // The constructor does not call invalidateAll and mDirtyFlags starts at 0, so the
                // first bind follows only a setSkuIndex or invalidateAll call.
                mDirtyFlags = 0x2L;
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
        if (30 == variableId) {
            // The variable must be a non-null Integer: any other type fails the cast, and null
            // fails when it is unboxed for setSkuIndex.
            setSkuIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public ItemSvipSkuBindingImpl(DataBindingComponent bindingComponent, View root
        , TextView titleView
        , TextView planTextView
        , TextView originalPriceView
        , TextView discountView
        , TextView tagTextView
        , FrameLayoutShape cardLayout
        , TextView priceView
        , TextView unitView
        , TextView freeTrialTv
        , TextView priceDescriptionView
    ) {
        super(bindingComponent, root, titleView, planTextView, originalPriceView, discountView, tagTextView, cardLayout, priceView, unitView, freeTrialTv, priceDescriptionView);
    }
    /* flag mapping
        flag 0 (0x1L): skuIndex
        flag 1 (0x2L): null
    flag mapping end*/
}
