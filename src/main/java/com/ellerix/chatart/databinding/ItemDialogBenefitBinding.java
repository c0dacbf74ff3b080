/*
 * Holds the title, subtitle, value and description text views of a benefit item, all set once by a
 * subclass; no variables are bound.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDialogBenefitBinding extends ViewDataBinding {
  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView valueView;

  public final TextView descView;

  /**
   * The arguments map in order onto the four fields, and the 0 tells ViewDataBinding that no
   * fields are observed.
   */
  public ItemDialogBenefitBinding(DataBindingComponent component, View view,
      TextView titleView, TextView subtitleView, TextView valueView, TextView descView) {
    super(component, view, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.descView = descView;
  }
}
