/*
 * Abstract holder for a purchase screen's title, price and buy TextViews and its product
 * RecyclerView, each stored once by the constructor.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDiamondPurchaseBinding extends ViewDataBinding {
    public final TextView titleText;
    public final RecyclerView productList;
    public final TextView priceText;
    public final TextView buyButton;

    /**
     * Parameter order differs from field order: root, then the three TextViews, then the binding
     * component and the RecyclerView. Callers must follow this list, not the field order.
     */
    public ActivityDiamondPurchaseBinding(View root
        , TextView titleText, TextView priceText, TextView buyButton, DataBindingComponent bindingComponent, RecyclerView productList
        ) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.productList = productList;
        this.priceText = priceText;
        this.buyButton = buyButton;
    }
}
