/*
 * Holds the price and name text views and the ConstraintLayout of a diamond SKU item, together
 * with the DiamondSku the item shows. Writing the sku is left to a subclass through setSku, and
 * getSku reads back whatever that subclass stored in mSku.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.ui.draw.purchase.DiamondListBean;

public abstract class ItemDiamondSkuBinding extends ViewDataBinding {
  /**
   * Stays null until something assigns it, so getSku returns null before a sku is set.
   */
  public DiamondListBean.DiamondSku mSku;

  public final TextView priceView;

  public final TextView nameView;

  public final ConstraintLayout skuLayout;

  /**
   * The ConstraintLayout argument named root is kept in skuLayout, separate from view, which is
   * the binding root given to ViewDataBinding.
   */
  public ItemDiamondSkuBinding(DataBindingComponent component, View view,
      ConstraintLayout root, TextView priceView, TextView nameView) {
    super(component, view, 0);
    this.skuLayout = root;
    this.priceView = priceView;
    this.nameView = nameView;
  }

  /**
   * Each concrete subclass decides how the sku is stored and which views it updates.
   */
  public abstract void setSku(DiamondListBean.DiamondSku sku);

  public DiamondListBean.DiamondSku getSku() {
      return mSku;
  }
}
