/*
 * Abstract binding base for the price item. It holds a mutable priceBean that subclasses fill
 * through the abstract setPriceBean, plus the LinearLayout received in the constructor.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.entity.SubsrcbePriceBean;

public abstract class ItemPriceLayoutBinding
  extends ViewDataBinding
{
  public SubsrcbePriceBean priceBean;
  public final LinearLayout linearLayout;
  
  public ItemPriceLayoutBinding(Object bindingComponent, View view, LinearLayout linearLayout)
  {
    super(view, 0, bindingComponent);
    this.linearLayout = linearLayout;
  }
  
  public abstract void setPriceBean(SubsrcbePriceBean priceBean);
}
