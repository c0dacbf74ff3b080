/*
 * Holds a list, an icon, a label and a ConstraintLayout for a type item, all supplied by a
 * subclass; no variables are bound.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemCreateTypeLayoutBinding extends ViewDataBinding {
  public final RecyclerView list;

  public final ImageView icon;

  public final TextView label;

  public final ConstraintLayout root;

  /**
   * The ConstraintLayout argument is kept in the field root, separate from view, which is the
   * binding root given to ViewDataBinding with zero observed fields.
   */
  public ItemCreateTypeLayoutBinding(DataBindingComponent component, View view,
      RecyclerView list, ConstraintLayout root, ImageView icon, TextView label) {
    super(component, view, 0);
    this.list = list;
    this.icon = icon;
    this.label = label;
    this.root = root;
  }
}
