/*
 * Declares the typed view fields a title text, a RecyclerView, a MaterialButton and a balance
 * text, which the implementation class fills from its view lookup; the 0 passed to super matches
 * an implementation that observes no fields.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityDiamondPurchaseBinding extends ViewDataBinding {

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final RecyclerView purchaseList;

  @NonNull
  public final MaterialButton purchaseButton;

  @NonNull
  public final TextView balanceText;

  public ActivityDiamondPurchaseBinding(Object _bindingComponent, View _root,
      TextView priceTitle, RecyclerView purchaseList, MaterialButton purchaseButton, TextView balanceText) {
    // The argument order here is root, count, component, which differs from the order of this
    // constructor's own parameters.
    super(_root, 0, _bindingComponent);
    this.priceTitle = priceTitle;
    this.purchaseList = purchaseList;
    this.purchaseButton = purchaseButton;
    this.balanceText = balanceText;
  }
}
