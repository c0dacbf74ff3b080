/*
 * Abstract base exposing the title and message TextViews of the retain user subscribe dialog,
 * passing 0 observable fields to ViewDataBinding.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSubscribeRetainUserBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView messageText;

  public DialogSubscribeRetainUserBinding(DataBindingComponent component, View view,
      TextView titleText, TextView messageText) {
    super(component, view, 0);
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
