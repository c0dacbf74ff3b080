/*
 * Holds the title and value text views of a diamond benefit item, supplied by a subclass, with no
 * bound variables.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDialogBenefitDiamondBinding extends ViewDataBinding {
  public final TextView titleView;

  public final TextView valueView;

  public ItemDialogBenefitDiamondBinding(DataBindingComponent component, View view,
      TextView titleView, TextView valueView) {
    super(component, view, 0);
    this.titleView = titleView;
    this.valueView = valueView;
  }
}
