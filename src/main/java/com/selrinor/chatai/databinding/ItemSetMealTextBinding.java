/*
 * Abstract binding for a set-meal text row that holds a support image, an icon image, and the
 * power-text bean that setPowerText stores for the subclass to bind.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.entity.SetMealBean;

public abstract class ItemSetMealTextBinding extends ViewDataBinding {
    public final ImageView iconView;
    public SetMealBean.SetMealPowerText mPowerText;
    public final ImageView supportIv;

    public ItemSetMealTextBinding(Object _bindingComponent, View _root, ImageView supportIv, ImageView iconView) {
        super(_root, 0, _bindingComponent);
        this.supportIv = supportIv;
        this.iconView = iconView;
    }

    public abstract void setPowerText(SetMealBean.SetMealPowerText setMealPowerText);
}
