/*
 * Wires an SVIP SKU card and binds a single int, the SKU index, into the badge view's background
 * shape. setSkuIndex stores the value, marks bit 0x1 and requests a rebind. executeBindings then
 * takes and clears the flags and redraws the badge background. The constructor's 0x2 bit ensures a
 * first pass with index 0.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.base.bind.ViewBindAdapter;

import smb.z.share.FrameLayoutShape;

public class ItemSvipSkuBindingImpl extends ItemSvipSkuBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 10 are reached through this map. Slots 0 and 1, the shaped frame and the
        // badge, are the ones whose tags are cleared below.
        sViewsWithIds.put(2131297225, 2);
        sViewsWithIds.put(2131297223, 3);
        sViewsWithIds.put(2131297224, 4);
        sViewsWithIds.put(2131297228, 5);
        sViewsWithIds.put(2131297217, 6);
        sViewsWithIds.put(2131297218, 7);
        sViewsWithIds.put(2131297220, 8);
        sViewsWithIds.put(2131297219, 9);
        sViewsWithIds.put(2131297227, 10);
    }

    public ItemSvipSkuBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.l(root, 11, sViewsWithIds));
    }
    private ItemSvipSkuBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Superclass order: 6 title, 7 subtitle, 9 original price, 8 discount, 1 badge, 0 frame, 3
        // price, 4 unit, 10 tag, 5 remark.
        super(bindingComponent, root
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (FrameLayoutShape) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            );
        this.badgeView.setTag(null);
        this.shapeLayout.setTag(null);
        root.setTag(2131296550, this);
        synchronized(this) {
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
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            // The object is cast to Integer and unboxed. A null therefore throws
            // NullPointerException, and a non-Integer throws ClassCastException.
            setSkuIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSkuIndex(int SkuIndex) {
        this.mSkuIndex = SkuIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are cleared; the value is 0 until setSkuIndex runs.
        int skuIndex = mSkuIndex;

        // Mask 0x3 joins the index bit and the initial bit, so either one redraws the badge.
        if ((dirtyFlags & 0x3L) != 0) {
            float badgeViewResourcesGetDimension = this.badgeView.getResources().getDimension(2131165447);
            // The index fills the int slot that ItemSetMealSkuBindingImpl fills with the hot start
            // colour. Two of the float slots receive the same dimension, and every other argument
            // is zero.
            ViewBindAdapter.setBackgroundShape(this.badgeView, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, badgeViewResourcesGetDimension, 0.0F, this.badgeView.getResources().getDimension(2131165447), 0.0F, 0, 0, 0, 0.0F, 0, skuIndex, 0, 0.0F, 0, 0, 0, 0.0F, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skuIndex
        flag 1 (0x2L): null
    flag mapping end*/
}
