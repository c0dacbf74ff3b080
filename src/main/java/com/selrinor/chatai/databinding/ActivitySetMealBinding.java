/*
 * Holds ten views of a screen in public final fields, each set once from the constructor
 * arguments. ActivitySetMealBindingImpl passes these views in from its bindings array in the
 * parameter order declared here.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySetMealBinding extends ViewDataBinding {

    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView descText;
    public final RecyclerView mealList;
    public final TextView tipText;
    public final TextView buyText;
    public final ImageView badgeIcon;
    public final TextView footerText;

    public ActivitySetMealBinding(Object bindingComponent, View root
        , ImageView leftIcon
        , ImageView rightIcon
        , TextView titleText
        , TextView priceText
        , TextView descText
        , RecyclerView mealList
        , TextView tipText
        , TextView buyText
        , ImageView badgeIcon
        , TextView footerText
    ) {
        // The second superclass argument is 0 here. ActivitySettingBinding passes 6, and its
        // subclass's m() handles local field ids 0 through 5, whereas this class's subclass
        // returns false from m() for every id.
        super(root, 0, bindingComponent);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.priceText = priceText;
        this.descText = descText;
        this.mealList = mealList;
        this.tipText = tipText;
        this.buyText = buyText;
        this.badgeIcon = badgeIcon;
        this.footerText = footerText;
    }
}
