/*
 * Exposes a discount dialog's price, original price, discount, period, title and buy views plus a
 * badge icon as final fields, along with a DiscountsDialog variable named v. The constructor just
 * stores the eight supplied views. A subclass implements setV, and getV returns whatever was last
 * stored in mV.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.dialog.DiscountsDialog;

public abstract class DialogDiscountsBinding extends ViewDataBinding {

    public DialogDiscountsBinding(DataBindingComponent _bindingComponent, View _root
            , TextView originalPriceView, ImageView badgeIcon
            , TextView titleView, LinearLayout priceLayout
            , TextView priceView, TextView discountView
            , TextView periodView, TextView buyButton) {
        // Zero observable fields, so changes to mV are not tracked by field listeners.
        super(_bindingComponent, _root, 0);
        this.originalPriceView = originalPriceView;
        this.badgeIcon = badgeIcon;
        this.titleView = titleView;
        this.priceLayout = priceLayout;
        this.priceView = priceView;
        this.discountView = discountView;
        this.periodView = periodView;
        this.buyButton = buyButton;
    }

    public final TextView originalPriceView;

    public final ImageView badgeIcon;

    public final TextView titleView;

    public final LinearLayout priceLayout;

    public final TextView priceView;

    public final TextView discountView;

    public final TextView periodView;

    public final TextView buyButton;

    /**
     * Null until setV is called; within this class only getV reads it.
     */
    public DiscountsDialog mV;

    public abstract void setV(DiscountsDialog v);

    public DiscountsDialog getV() {
        return mV;
    }
}
