/*
 * Holds a flow item's RecyclerView and titleView and the CreateContentDescBean bound to them.
 * setDesc is left to a subclass, and getDesc returns the last value it stored.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellerix.chatart.entity.old.CreateContentDescBean;

public abstract class ItemCreateFlowBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;
  public final TextView titleView;
  public CreateContentDescBean mDesc;

  /**
   * Arguments come in the order root, titleView, binding component, recyclerView, unlike the field
   * order.
   */
  public ItemCreateFlowBinding(View _root, TextView titleView,
      DataBindingComponent _bindingComponent, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public abstract void setDesc(CreateContentDescBean desc);

  public CreateContentDescBean getDesc() {
      return mDesc;
  }
}
