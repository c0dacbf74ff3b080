/*
 * Declares the binding for a set-meal text row: two ImageView references fixed at construction,
 * plus a SetMealPowerText variable whose setter the subclass supplies; getPowerText returns the
 * last stored value.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.entity.old.SetMealBean;

public abstract class ItemSetMealTextBinding extends ViewDataBinding {
    public final ImageView supportIconView;
    public final ImageView extraIconView;
    public SetMealBean.SetMealPowerText mPowerText;

    public ItemSetMealTextBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView ivPowerSupport
        , ImageView extraIcon
    ) {
        super(_bindingComponent, _root, 0);
        // supportIconView comes from the ivPowerSupport argument and extraIconView from extraIcon.
        this.supportIconView = ivPowerSupport;
        this.extraIconView = extraIcon;
    }
    public abstract void setPowerText(SetMealBean.SetMealPowerText powerText);

    public SetMealBean.SetMealPowerText getPowerText() {
        return mPowerText;
    }
}
