/*
 * Declares the views of an option row and the int skuPosition that implementations bind. The
 * constructor stores each view in its field and hands the root, together with 0, to
 * ViewDataBinding.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import smb.z.share.FrameLayoutShape;

public abstract class ItemVipSkuBinding extends ViewDataBinding {
    public final TextView badgeView;
    public final FrameLayoutShape frameLayout;
    public final TextView labelView;
    public final TextView noteView;
    public final TextView oldPriceView;
    public final TextView priceView;
    public final TextView shapeView;
    /**
     * skuPosition is the only mutable field and the only bound value. ItemVipSkuBindingImpl feeds
     * it into the shape drawn on shapeView.
     */
    public int skuPosition;
    public final TextView subtitleView;
    public final TextView tagView;
    public final TextView titleView;

    /**
     * The parameter order differs from the field declaration order, so callers must pass the views
     * by position exactly as listed here.
     */
    public ItemVipSkuBinding(Object dataBindingComponent, View root, TextView titleView, TextView subtitleView, TextView priceView, TextView oldPriceView, TextView shapeView, FrameLayoutShape frameLayout, TextView badgeView, TextView tagView, TextView labelView, TextView noteView) {
        super(root, 0, dataBindingComponent);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.oldPriceView = oldPriceView;
        this.shapeView = shapeView;
        this.frameLayout = frameLayout;
        this.badgeView = badgeView;
        this.tagView = tagView;
        this.labelView = labelView;
        this.noteView = noteView;
    }

    public abstract void setSkuPosition(int i);
}
