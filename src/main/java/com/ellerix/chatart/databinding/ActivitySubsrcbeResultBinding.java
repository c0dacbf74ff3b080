package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds fifteen views. The super call passes 0 local fields, so this binding observes nothing.
 */
public abstract class ActivitySubsrcbeResultBinding extends ViewDataBinding {
    public final LinearLayout containerLayout;
    public final LinearLayout footerLayout;
    public final ImageView iconView;
    public final LinearLayout buttonLayout;
    public final TextView closeView;
    public final TextView discountView;
    public final TextView expireView;
    public final TextView manageView;
    public final TextView originalPriceView;
    public final TextView priceView;
    public final TextView subscribeView;
    public final TextView subtitleView;
    public final TextView termsView;
    public final TextView titleView;
    public final TextView restoreView;

    /**
     * The parameter order differs from the field order. Subclasses and callers must pass views in
     * this constructor order, or views will be assigned to the wrong fields.
     */
    public ActivitySubsrcbeResultBinding(DataBindingComponent bindingComponent, View root, TextView titleView, LinearLayout containerLayout, ImageView iconView, TextView subtitleView, TextView priceView, TextView originalPriceView, TextView discountView, TextView expireView, LinearLayout buttonLayout, TextView restoreView, TextView subscribeView, TextView manageView, TextView termsView, LinearLayout footerLayout, TextView closeView) {
        super(bindingComponent, root, 0);
        this.containerLayout = containerLayout;
        this.footerLayout = footerLayout;
        this.iconView = iconView;
        this.buttonLayout = buttonLayout;
        this.closeView = closeView;
        this.discountView = discountView;
        this.expireView = expireView;
        this.manageView = manageView;
        this.originalPriceView = originalPriceView;
        this.priceView = priceView;
        this.subscribeView = subscribeView;
        this.subtitleView = subtitleView;
        this.termsView = termsView;
        this.titleView = titleView;
        this.restoreView = restoreView;
    }
}
