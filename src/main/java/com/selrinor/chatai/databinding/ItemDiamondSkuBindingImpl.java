/*
 * Binds one DiamondSku to a six-view item. setSku stores the bean, sets dirty bit 0x1, calls d(10)
 * and o(). e() takes a snapshot of the dirty word, clears it, and pushes the bean's fields onto
 * the root's selection state and five text views. Bit 0x2 is set by the constructor and by no
 * method here, and it gates the background shapes of the root and mboundView1. Each access to
 * mDirtyFlags in the constructor and methods sits inside synchronized(this), and the view calls
 * run after the lock is released.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrinor.chatai.base.bind.ViewBindAdapter;
import com.selrinor.chatai.entity.DiamondListBean;

public class ItemDiamondSkuBindingImpl extends ItemDiamondSkuBinding {

    /**
     * Text views from bindings slots 1 to 5. Null is passed in place of an id map, and each of
     * these views has its plain tag cleared in the constructor.
     */
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;

    public ItemDiamondSkuBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.l(root, 6, null));
    }
    private ItemDiamondSkuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        root.setTag(2131296550, this);
        synchronized(this) {
                // Bit 0x2 alone is set here. Because e() masks the sku bits with 0x3, the first
                // pass also runs the sku branch, with whatever mSku holds at that time.
                mDirtyFlags = 0x2L;
        }
        o();
    }

    @Override
    public final boolean i() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean t(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the only one accepted. Any other id returns false and leaves mSku
        // unchanged.
        if (10 == variableId) {
            setSku((DiamondListBean.DiamondSku) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSku(DiamondListBean.DiamondSku Sku) {
        // The bean is stored before bit 0x1 is raised, so any e() that sees the bit also sees the
        // new bean.
        this.mSku = Sku;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        d(10);
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mSku once into a local keeps every value below from the same bean, even if
        // setSku runs during this pass.
        DiamondListBean.DiamondSku sku = mSku;
        // The mask 0x3 takes both bits. A new bean (0x1) or the constructor's 0x2 refreshes the
        // SKU views. For example, dirtyFlags 0x2 gives skuDirtyFlags 0x2, so the branch runs.
        long skuDirtyFlags = 0x3L & dirtyFlags;
        // These two are initialized here because only the non-null bean path assigns them. A null
        // bean leaves them null and false.
        String skuDiscountOffTag = null;
        boolean skuChecked = false;
        String skuDesc;
        String skuUnitSymbols;
        String skuCountText;
        boolean skuShowTag;
        String skuPriceText;
        if (skuDirtyFlags != 0) {
            String skuPrice;
            int skuDiamondCount;
            int skuTagType;
            int skuIsChecked;
            // A null bean gives null strings and zero counts instead of a getter call on null.
            if (sku != null) {
                skuPrice = sku.getPrice();
                skuDesc = sku.getDesc();
                skuDiamondCount = sku.getDiamond_count();
                skuTagType = sku.getTag_type();
                skuUnitSymbols = sku.getUnit_symbols();
                skuIsChecked = sku.is_checked();
                skuDiscountOffTag = sku.getDiscount_off_tag();
            } else {
                skuPrice = null;
                skuDesc = null;
                skuUnitSymbols = null;
                skuDiamondCount = 0;
                skuTagType = 0;
                skuIsChecked = 0;
            }
            // The price string is passed through String.valueOf and the int count is turned into
            // text, so a count of 120 shows as "120". The tag shows only for tag type 1, so type 2
            // gives false. Any non-zero is_checked, such as 1, marks the root checked.
            skuPriceText = String.valueOf(skuPrice);
            skuCountText = String.valueOf(skuDiamondCount);
            skuShowTag = skuTagType == 1;
            if (skuIsChecked != 0) {
                skuChecked = true;
            }
        } else {
            skuPriceText = null;
            skuDesc = null;
            skuCountText = null;
            skuUnitSymbols = null;
            skuShowTag = false;
        }
        if (skuDirtyFlags != 0) {
            // The discount tag's text and its visibility both target mboundView1. Unit symbol,
            // price, count and description go in that order to mboundView2 through mboundView5.
            ViewBindAdapter.selectState(this.rootLayout, skuChecked);
            TextViewBindingAdapter.a(this.mboundView1, skuDiscountOffTag);
            ViewBindAdapter.showOrGone(this.mboundView1, skuShowTag);
            TextViewBindingAdapter.a(this.mboundView2, skuUnitSymbols);
            TextViewBindingAdapter.a(this.mboundView3, skuPriceText);
            TextViewBindingAdapter.a(this.mboundView4, skuCountText);
            TextViewBindingAdapter.a(this.mboundView5, skuDesc);
        }
        // No method here sets bit 0x2, so passes started by setSku alone, with only 0x1, skip both
        // shapes.
        if ((dirtyFlags & 0x2L) != 0) {
            // The root takes one dimension as its first float, a second dimension further down,
            // and three resource ids resolved by g. mboundView1 takes a single dimension as its
            // sixth and eighth floats.
            ViewBindAdapter.setBackgroundShape(this.rootLayout,
                    this.rootLayout.getResources().getDimension(2131165379), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0, ViewDataBinding.g(2131099726, this.rootLayout),
                    ViewDataBinding.g(2131100548, this.rootLayout),
                    this.rootLayout.getResources().getDimension(2131165446), 0,
                    ViewDataBinding.g(2131099726, this.rootLayout), 0, 0.0F, 0, 0, 0, 0.0F, 0);
            ViewBindAdapter.setBackgroundShape(this.mboundView1, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    this.mboundView1.getResources().getDimension(2131165379), 0.0F,
                    this.mboundView1.getResources().getDimension(2131165379), 0.0F, 0, 0, 0, 0.0F, 0,
                    ViewDataBinding.g(2131100548, this.mboundView1), 0, 0.0F, 0, 0, 0, 0.0F, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sku
        flag 1 (0x2L): null
    flag mapping end*/
}
