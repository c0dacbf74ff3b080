/*
 * Base binding that keeps three views from the caller (a TextView, a RecyclerView and a
 * LinearLayout) in final public fields set once by the constructor.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogModelBinding extends ViewDataBinding {
  public final TextView titleView;

  public final RecyclerView recyclerView;

  public final LinearLayout unlimitedLayout;

  public DialogModelBinding(View root, LinearLayout container, TextView titleView,
      DataBindingComponent component, RecyclerView recyclerView) {
    // With 0 observable fields, onFieldChange() has nothing to react to.
    super(component, root, 0);
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    // The second parameter, container, becomes unlimitedLayout, so the argument order differs from
    // the field order.
    this.unlimitedLayout = container;
  }
}
