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

public abstract class ItemCreateTypeLayout1Binding extends ViewDataBinding {
  public final RecyclerView list;

  public final ImageView icon;

  public final TextView label;

  public final ConstraintLayout contentView;

  /**
   * The ConstraintLayout argument named root is stored in contentView, while view is the binding
   * root that goes to ViewDataBinding along with a count of zero observed fields.
   */
  public ItemCreateTypeLayout1Binding(DataBindingComponent component, View view,
      RecyclerView list, ConstraintLayout root, ImageView icon, TextView label) {
    super(component, view, 0);
    this.list = list;
    this.icon = icon;
    this.label = label;
    this.contentView = root;
  }
}
