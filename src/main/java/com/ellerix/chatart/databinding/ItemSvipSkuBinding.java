/*
 * Declares the binding for a SVIP SKU card: ten view references fixed at construction, plus an int
 * skuIndex variable whose setter the subclass supplies.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import smb.z.share.FrameLayoutShape;

public abstract class ItemSvipSkuBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView originalPriceView;
    public final TextView discountView;
    public final TextView tagView;
    public final FrameLayoutShape cardLayout;
    public final TextView priceView;
    public final TextView unitView;
    public final TextView tipView;
    public final TextView extraView;
    /**
     * Stays 0 until setSkuIndex runs; getSkuIndex returns it as stored.
     */
    public int mSkuIndex;

    /**
     * Several parameters are stored under other names: planTextView becomes subtitleView,
     * tagTextView becomes tagView, freeTrialTv becomes tipView and priceDescriptionView becomes
     * extraView.
     */
    public ItemSvipSkuBinding(DataBindingComponent _bindingComponent, View _root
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
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = planTextView;
        this.originalPriceView = originalPriceView;
        this.discountView = discountView;
        this.tagView = tagTextView;
        this.cardLayout = cardLayout;
        this.priceView = priceView;
        this.unitView = unitView;
        this.tipView = freeTrialTv;
        this.extraView = priceDescriptionView;
    }
    public abstract void setSkuIndex(int skuIndex);

    public int getSkuIndex() {
        return mSkuIndex;
    }
}
