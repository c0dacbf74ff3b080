/*
 * Abstract holder for a diamond benefit item: final title and price TextViews and a LinearLayout
 * container, each assigned once from the constructor arguments after ViewDataBinding receives the
 * root and component.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDialogBenefitDiamondBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView priceView;
    public final LinearLayout containerLayout;

    public ItemDialogBenefitDiamondBinding(Object _bindingComponent, View _root, TextView titleView, TextView priceView, LinearLayout containerLayout) {
        super(_root, 0, _bindingComponent);
        this.titleView = titleView;
        this.priceView = priceView;
        this.containerLayout = containerLayout;
    }
}
