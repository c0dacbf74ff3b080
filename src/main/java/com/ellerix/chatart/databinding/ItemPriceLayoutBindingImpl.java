/*
 * Binds one SubsrcbePriceBean to a price row of eight views. setPriceBean stores the bean, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then takes the dirty bits and copies the
 * bean's texts, colors and visibilities into the views. The constructor resolves the views by slot
 * index through mapBindings, clears their tags, and calls invalidateAll so the first pass writes
 * every view. mDirtyFlags is the only shared state: writers change it under the object lock, and
 * executeBindings reads and clears it in one locked step.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellerix.chatart.R;
import com.ellerix.chatart.entity.old.SubsrcbePriceBean;

public class ItemPriceLayoutBindingImpl extends ItemPriceLayoutBinding {

    /**
     * Maps one layout id to slot 9 of the bindings array; the private constructor hands that slot
     * to the superclass as a LinearLayout, while slots 0 to 8 are read directly below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pay_extra_title, 9);
    }
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView payPriceView;
    public final TextView payUnitView;
    public final TextView priceGpt3CountView;
    public final TextView priceGpt4CountView;
    public final CardView priceRecommendIconView;
    public final TextView priceTypeView;

    public ItemPriceLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for 10 slots, matching indexes 0 to 9 read in the private
        // constructor; a smaller count would leave bindings[9] out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemPriceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[9]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each view is taken from a fixed slot and its tag is cleared once it has been captured.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.payPriceView = (TextView) bindings[3];
        this.payPriceView.setTag(null);
        this.payUnitView = (TextView) bindings[4];
        this.payUnitView.setTag(null);
        this.priceGpt3CountView = (TextView) bindings[5];
        this.priceGpt3CountView.setTag(null);
        this.priceGpt4CountView = (TextView) bindings[6];
        this.priceGpt4CountView.setTag(null);
        this.priceRecommendIconView = (CardView) bindings[7];
        this.priceRecommendIconView.setTag(null);
        this.priceTypeView = (TextView) bindings[8];
        this.priceTypeView.setTag(null);
        // invalidateAll is the last step so the first executeBindings sees bit 0x2 and writes
        // every view, even if setPriceBean is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x2; since executeBindings tests the
                // mask 0x3, this one bit is enough to force a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any bit is left, for example after setPriceBean and before the rebind
        // it requested has run.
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
        if (22 == variableId) {
            setPriceBean((SubsrcbePriceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPriceBean(SubsrcbePriceBean PriceBean) {
        // The bean is stored before the dirty bit is set, so a rebind triggered by this call reads
        // the new value; notifyPropertyChanged(22) then informs listeners registered for that id.
        this.mPriceBean = PriceBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed together under the lock, so a bit set by another thread
        // while the views are being updated survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0, so a null bean binds empty texts, color 0 and visibility 0,
        // which is View.VISIBLE.
        java.lang.String priceBeanTypeText = null;
        java.lang.String priceBeanGpt3UserCount = null;
        int priceBeanRowPriceVisibility = 0;
        int priceBeanRecomentVisibility = 0;
        int priceBeanTypeTextColor = 0;
        int priceBeanTypeVisibility = 0;
        java.lang.String priceBeanTiem = null;
        java.lang.String priceBeanRowPriceText = null;
        int priceBeanTypeBg = 0;
        SubsrcbePriceBean priceBean = mPriceBean;
        java.lang.String priceBeanGpt4UserCount = null;
        java.lang.String priceBeanPriceText = null;

        // Mask 0x3 covers the bean bit and the invalidate-all bit; after construction the flags
        // are 0x2, and 0x2 & 0x3 = 2, so the reads run.
        if ((dirtyFlags & 0x3L) != 0) {



                if (priceBean != null) {
                    // read priceBean.typeText
                    priceBeanTypeText = priceBean.getTypeText();
                    // read priceBean.gpt3UserCount
                    priceBeanGpt3UserCount = priceBean.getGpt3UserCount();
                    // read priceBean.rowPriceVisibility()
                    priceBeanRowPriceVisibility = priceBean.rowPriceVisibility();
                    // read priceBean.recomentVisibility
                    priceBeanRecomentVisibility = priceBean.getRecomentVisibility();
                    // read priceBean.typeTextColor
                    priceBeanTypeTextColor = priceBean.getTypeTextColor();
                    // read priceBean.typeVisibility
                    priceBeanTypeVisibility = priceBean.getTypeVisibility();
                    // read priceBean.tiem
                    priceBeanTiem = priceBean.getTiem();
                    // read priceBean.rowPriceText
                    priceBeanRowPriceText = priceBean.getRowPriceText();
                    // read priceBean.typeBg
                    priceBeanTypeBg = priceBean.getTypeBg();
                    // read priceBean.gpt4UserCount
                    priceBeanGpt4UserCount = priceBean.getGpt4UserCount();
                    // read priceBean.priceText
                    priceBeanPriceText = priceBean.getPriceText();
                }
        }
        // Uses the same mask as the reads, so every value just computed is written; on
        // priceTypeView the text color is set before the text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, priceBeanTiem);
            this.mboundView2.setVisibility(priceBeanRecomentVisibility);
            TextViewBindingAdapter.setText(this.payPriceView, priceBeanPriceText);
            TextViewBindingAdapter.setText(this.payUnitView, priceBeanRowPriceText);
            this.payUnitView.setVisibility(priceBeanRowPriceVisibility);
            TextViewBindingAdapter.setText(this.priceGpt3CountView, priceBeanGpt3UserCount);
            TextViewBindingAdapter.setText(this.priceGpt4CountView, priceBeanGpt4UserCount);
            // typeBg is passed as a color int for the card background, and typeVisibility decides
            // whether the card shows.
            this.priceRecommendIconView.setCardBackgroundColor(priceBeanTypeBg);
            this.priceRecommendIconView.setVisibility(priceBeanTypeVisibility);
            this.priceTypeView.setTextColor(priceBeanTypeTextColor);
            TextViewBindingAdapter.setText(this.priceTypeView, priceBeanTypeText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceBean
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
