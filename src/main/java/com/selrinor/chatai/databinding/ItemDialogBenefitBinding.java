/*
 * Abstract holder for a dialog benefit item: four final TextViews named title, subtitle, price and
 * description, plus a LinearLayout container. All are set once from the constructor arguments, in
 * the order given, after the root and component reach ViewDataBinding.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDialogBenefitBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView subtitleView;
    public final LinearLayout containerLayout;
    public final TextView priceView;
    public final TextView descView;

    public ItemDialogBenefitBinding(Object _bindingComponent, View _root, TextView titleView, TextView subtitleView, LinearLayout containerLayout, TextView priceView, TextView descView) {
        super(_root, 0, _bindingComponent);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.containerLayout = containerLayout;
        this.priceView = priceView;
        this.descView = descView;
    }
}
