/*
 * Abstract binding base for a set-meal SKU item. It holds two mutable variables, a
 * SetMealSkuAdapter.LayoutItemBean and a SetMealBean.SetMealSku, which subclasses fill through the
 * two abstract setters. It also keeps six final views from the constructor: two image views, two
 * text views, a ConstraintLayout and a LinearLayout. The view and binding component pass on to
 * ViewDataBinding.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.entity.SetMealBean;
import com.selrinor.chatai.ui.subscribe.set_meal.SetMealSkuAdapter;

public abstract class ItemSetMealSkuBinding
  extends ViewDataBinding
{
  public SetMealSkuAdapter.LayoutItemBean layoutItem;
  public SetMealBean.SetMealSku sku;
  public final ImageView firstImage;
  public final ConstraintLayout rootLayout;
  public final TextView firstText;
  public final ImageView secondImage;
  public final TextView secondText;
  public final LinearLayout linearLayout;
  
  public ItemSetMealSkuBinding(Object bindingComponent, View view, ImageView firstImage, ConstraintLayout rootLayout, TextView firstText, ImageView secondImage,
      TextView secondText, LinearLayout linearLayout)
  {
    super(view, 0, bindingComponent);
    this.firstImage = firstImage;
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondImage = secondImage;
    this.secondText = secondText;
    this.linearLayout = linearLayout;
  }
  
  public abstract void setLayoutItem(SetMealSkuAdapter.LayoutItemBean layoutItem);
  
  public abstract void setSku(SetMealBean.SetMealSku sku);
}
