/*
 * Abstract binding for an SVIP SKU card with title, subtitle, price, unit, original price,
 * discount, badge, tag and remark text views inside a shaped frame layout. Its one bound variable
 * is an int SKU index that setSkuIndex stores; the field defaults to 0 until it is set.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import smb.z.share.FrameLayoutShape;

public abstract class ItemSvipSkuBinding extends ViewDataBinding {
    public final TextView badgeView;
    public final TextView discountView;
    public final TextView originalPriceView;
    public final TextView priceView;
    public final TextView remarkView;
    public final FrameLayoutShape shapeLayout;
    public int mSkuIndex;
    public final TextView subtitleView;
    public final TextView tagView;
    public final TextView titleView;
    public final TextView unitView;

    public ItemSvipSkuBinding(Object _bindingComponent, View _root, TextView titleView, TextView subtitleView, TextView originalPriceView, TextView discountView, TextView badgeView, FrameLayoutShape shapeLayout, TextView priceView, TextView unitView, TextView tagView, TextView remarkView) {
        super(_root, 0, _bindingComponent);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.originalPriceView = originalPriceView;
        this.discountView = discountView;
        this.badgeView = badgeView;
        this.shapeLayout = shapeLayout;
        this.priceView = priceView;
        this.unitView = unitView;
        this.tagView = tagView;
        this.remarkView = remarkView;
    }

    public abstract void setSkuIndex(int i);
}
