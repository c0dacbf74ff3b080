/*
 * Holds a date item's container and dateView and the CreateContentDescBean bound to them. The
 * subclass implements setDesc, and getDesc returns the last value it stored, or null before any
 * call.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.entity.old.CreateContentDescBean;

public abstract class ItemCreateDateBinding extends ViewDataBinding {
  public final TextView dateView;
  public final RelativeLayout container;
  public CreateContentDescBean mDesc;

  public ItemCreateDateBinding(View _root, RelativeLayout container, TextView dateView,
      DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.dateView = dateView;
    this.container = container;
  }

  public abstract void setDesc(CreateContentDescBean desc);

  public CreateContentDescBean getDesc() {
      return mDesc;
  }
}
