/*
 * Abstract binding that keeps one LinearLayout, passed by a subclass, as a final field and
 * registers no observed local fields.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChatAssistantCallBinding extends ViewDataBinding {

  public final LinearLayout container;

  public ItemChatAssistantCallBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout container
  ) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }

}
