/*
 * Holds a dialog-style item's container and titleView plus its bound CreateContentDescBean.
 * setDesc is left to a subclass, and getDesc returns whatever it last stored.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.entity.old.CreateContentDescBean;

public abstract class ItemCreateDialogBinding extends ViewDataBinding {
  public final RelativeLayout container;
  public final TextView titleView;
  public CreateContentDescBean mDesc;

  /**
   * The arguments arrive as root, container, titleView and then the binding component, which is
   * not the order of the fields.
   */
  public ItemCreateDialogBinding(View _root, RelativeLayout container, TextView titleView,
      DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.titleView = titleView;
  }

  public abstract void setDesc(CreateContentDescBean desc);

  public CreateContentDescBean getDesc() {
      return mDesc;
  }
}
