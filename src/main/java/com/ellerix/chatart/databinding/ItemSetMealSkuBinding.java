/*
 * Abstract binding for a set-meal SKU item. It holds twelve views: gradient texts for tag, price,
 * old price, unit and subtitle, plus plain texts, layouts and an image. It also holds three bound
 * values, a SetMealSku, a LayoutItemBean and an ItemTagBean, each with an abstract setter and a
 * getter.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.entity.old.SetMealBean;
import com.ellerix.chatart.ui.subscribe.set_meal.SetMealSkuAdapter;
import com.ellerix.chatart.widget.view.GradientTextView;

public abstract class ItemSetMealSkuBinding extends ViewDataBinding {
    public final LinearLayout averageLayout;
    public final GradientTextView tagTextView;
    public final GradientTextView priceTextView;
    public final ConstraintLayout contentLayout;
    public final GradientTextView oldPriceView;
    public final GradientTextView unitTextView;
    public final LinearLayout tagLayout;
    public final ImageView tagIv;
    public final TextView virtuallyPrice;
    public final TextView discountTextView;
    public final GradientTextView subtitleView;
    public final LinearLayout cardLayout;
    public SetMealBean.SetMealSku mSku;
    public SetMealSkuAdapter.LayoutItemBean mLayoutItem;
    public SetMealSkuAdapter.ItemTagBean mItemTag;

    /**
     * Arguments go by position, and several parameter names differ from the field they fill; see
     * the assignments below.
     */
    public ItemSetMealSkuBinding(DataBindingComponent _bindingComponent, View _root
        , LinearLayout rootLayout
        , GradientTextView tagTextView
        , GradientTextView priceTextView
        , ConstraintLayout contentLayout
        , GradientTextView oldPriceView
        , GradientTextView unitTextView
        , LinearLayout tagLayout
        , ImageView iconView
        , LinearLayout bottomLayout
        , TextView discountTextView
        , GradientTextView subtitleView
        , TextView badgeTextView
    ) {
        super(_bindingComponent, _root, 0);
        // The layout passed as rootLayout is stored in averageLayout.
        this.averageLayout = rootLayout;
        this.tagTextView = tagTextView;
        this.priceTextView = priceTextView;
        this.contentLayout = contentLayout;
        this.oldPriceView = oldPriceView;
        this.unitTextView = unitTextView;
        this.tagLayout = tagLayout;
        // iconView is stored in tagIv, badgeTextView in virtuallyPrice, and bottomLayout in
        // cardLayout.
        this.tagIv = iconView;
        this.virtuallyPrice = badgeTextView;
        this.discountTextView = discountTextView;
        this.subtitleView = subtitleView;
        this.cardLayout = bottomLayout;
    }
    /**
     * The getters below return the fields these setters fill, and each field stays null until its
     * setter is called.
     */
    public abstract void setSku(SetMealBean.SetMealSku Sku);

    public SetMealBean.SetMealSku getSku() {
        return mSku;
    }
    public abstract void setLayoutItem(SetMealSkuAdapter.LayoutItemBean LayoutItem);

    public SetMealSkuAdapter.LayoutItemBean getLayoutItem() {
        return mLayoutItem;
    }
    public abstract void setItemTag(SetMealSkuAdapter.ItemTagBean ItemTag);

    public SetMealSkuAdapter.ItemTagBean getItemTag() {
        return mItemTag;
    }
}
