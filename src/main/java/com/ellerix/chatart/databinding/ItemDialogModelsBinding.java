/*
 * Holds a list plus title and subtitle text views for a models item, supplied by a subclass, with
 * no bound variables.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDialogModelsBinding extends ViewDataBinding {
  public final RecyclerView list;

  public final TextView titleView;

  public final TextView subtitleView;

  /**
   * The arguments map in order onto the three fields, and the 0 tells ViewDataBinding that no
   * fields are observed.
   */
  public ItemDialogModelsBinding(DataBindingComponent component, View view,
      RecyclerView list, TextView titleView, TextView subtitleView) {
    super(component, view, 0);
    this.list = list;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
