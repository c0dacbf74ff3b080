/*
 * Abstract binding for a discounts dialog that holds description, title, price, original price,
 * discount and button texts, an icon and an action layout as final fields. The super call passes
 * 0, and onAction is the only abstract method; the subclass implements it with an empty body.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogDiscountsBinding extends ViewDataBinding {

    public final TextView descriptionText;
    public final ImageView iconImage;
    public final TextView originalPriceText;
    public final LinearLayout actionLayout;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView buttonText;
    public final TextView discountText;

    /**
     * The subclass passes slot 7 as descriptionText and slot 8 as iconImage, so reordering these
     * parameters needs the same change there.
     */
    public DialogDiscountsBinding(Object bindingComponent, View root, TextView descriptionText, ImageView iconImage,
            TextView originalPriceText, LinearLayout actionLayout, TextView titleText, TextView priceText,
            TextView buttonText, TextView discountText) {
        super(root, 0, bindingComponent);
        this.descriptionText = descriptionText;
        this.iconImage = iconImage;
        this.originalPriceText = originalPriceText;
        this.actionLayout = actionLayout;
        this.titleText = titleText;
        this.priceText = priceText;
        this.buttonText = buttonText;
        this.discountText = discountText;
    }

    public abstract void onAction();
}
