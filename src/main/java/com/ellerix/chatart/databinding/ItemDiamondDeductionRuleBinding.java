/*
 * Holds the title, icon, card and label views of a diamond deduction rule item, all supplied by a
 * subclass, with no bound variables.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDiamondDeductionRuleBinding extends ViewDataBinding {
  public static final int EMPTY_FLAG = 0;

  public final TextView titleView;

  public final ImageView icon;

  public final CardView card;

  public final TextView label;

  /**
   * The arguments map in order onto the four fields, and the 0 tells ViewDataBinding that no
   * fields are observed.
   */
  public ItemDiamondDeductionRuleBinding(DataBindingComponent component, View view,
      TextView titleView, ImageView icon, CardView card, TextView label) {
    super(component, view, 0);
    this.titleView = titleView;
    this.icon = icon;
    this.card = card;
    this.label = label;
  }
}
