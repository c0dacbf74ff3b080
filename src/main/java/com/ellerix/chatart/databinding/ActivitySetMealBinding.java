/*
 * Declares the meal plan screen's view references and two int variables, position and selectedTab.
 * ActivitySetMealBindingImpl passes the views into the constructor and implements the setters,
 * which store the value and request a rebind. Both ints are later passed to
 * ViewBindAdapter.setBackgroundShape for two text views.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class ActivitySetMealBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView buttonTagIv;

    public final android.widget.ImageView badgeIcon;

    public final android.widget.ImageView checkIcon;

    public final android.widget.ImageView closeIv;

    public final android.widget.ImageView infoIcon;

    public final androidx.recyclerview.widget.RecyclerView benefit;

    public final androidx.recyclerview.widget.RecyclerView planList;

    public final android.widget.TextView trustedUsersTv;

    public final android.widget.TextView festivalDownTv;

    public final android.widget.TextView originalPriceText;

    public final android.widget.TextView priceDetailText;

    public final android.widget.TextView priceText;

    /**
     * Read by executeBindings when bit 0x1 or the full-rebind bit is set; defaults to 0.
     */
    public int mPosition;

    /**
     * Read by executeBindings under mask 0x6, that is, after setSelectedTab or a full rebind.
     */
    public int mSelectedTab;

    public final android.widget.TextView subscribeText;

    public final android.widget.TextView unlimitedTv;

    /**
     * Several views are stored under different names: backIcon as buttonTagIv, titleText as
     * unlimitedTv, benefitList as benefit, noteText as festivalDownTv and footerText as
     * trustedUsersTv. The 0 means no observed fields.
     */
    public ActivitySetMealBinding(DataBindingComponent bindingComponent, View root, android.widget.ImageView backIcon, android.widget.ImageView closeIcon, android.widget.TextView titleText, android.widget.ImageView badgeIcon, android.widget.TextView priceText, android.widget.TextView originalPriceText, androidx.recyclerview.widget.RecyclerView planList, androidx.recyclerview.widget.RecyclerView benefitList, android.widget.TextView subscribeText, android.widget.ImageView checkIcon, android.widget.ImageView infoIcon, android.widget.TextView noteText, android.widget.TextView footerText, android.widget.TextView priceDetailText) {
        super(bindingComponent, root, 0);
        this.buttonTagIv = backIcon;
        this.closeIv = closeIcon;
        this.unlimitedTv = titleText;
        this.badgeIcon = badgeIcon;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.planList = planList;
        this.benefit = benefitList;
        this.subscribeText = subscribeText;
        this.checkIcon = checkIcon;
        this.infoIcon = infoIcon;
        this.festivalDownTv = noteText;
        this.trustedUsersTv = footerText;
        this.priceDetailText = priceDetailText;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setSelectedTab(int selectedTab);

    public int getSelectedTab() {
        return mSelectedTab;
    }
}
