/*
 * Holds the ten views of an item layout plus one int, selectedIndex, which subclasses store and
 * turn into a rebind through setSelectedIndex. The constructor registers zero observable fields,
 * so only that setter or invalidateAll can schedule an update.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import smb.z.share.FrameLayoutShape;

public abstract class ItemVipSkuBinding extends ViewDataBinding {
    /**
     * Last value given to setSelectedIndex; getSelectedIndex returns it and the subclass's binding
     * pass reads it.
     */
    public int mSelectedIndex;
    public final TextView badgeView;
    public final TextView discountText;
    public final TextView noteText;
    public final TextView originalPriceText;
    public final TextView periodText;
    public final FrameLayoutShape frameLayout;
    public final TextView priceText;
    public final TextView subtitleText;
    public final TextView tagText;
    public final TextView titleText;

    public ItemVipSkuBinding(DataBindingComponent _bindingComponent, View _root
        , TextView badgeView
        , TextView discountText
        , TextView noteText
        , TextView originalPriceText
        , TextView periodText
        , FrameLayoutShape frameLayout
        , TextView priceText
        , TextView subtitleText
        , TextView tagText
        , TextView titleText
    ) {
        // Zero local fields: no observable object is tracked, so no field listener is ever
        // installed.
        super(_bindingComponent, _root, 0);
        this.badgeView = badgeView;
        this.discountText = discountText;
        this.noteText = noteText;
        this.originalPriceText = originalPriceText;
        this.periodText = periodText;
        this.frameLayout = frameLayout;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.tagText = tagText;
        this.titleText = titleText;
    }

    /**
     * Implementations must store the value and request a rebind, or the views keep showing the old
     * value.
     */
    public abstract void setSelectedIndex(int selectedIndex);

    public int getSelectedIndex() {
        return mSelectedIndex;
    }
}
