/*
 * Base binding that keeps a title TextView and a RecyclerView in final public fields. Its
 * constructor takes root before the component, the reverse of the order it passes them to
 * ViewDataBinding.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogPromptBinding extends ViewDataBinding {
  public final TextView titleView;

  public final RecyclerView recyclerView;

  public DialogPromptBinding(View root, TextView titleView, DataBindingComponent component,
      RecyclerView recyclerView) {
    super(component, root, 0);
    this.titleView = titleView;
    this.recyclerView = recyclerView;
  }
}
