/*
 * Abstract base exposing the message TextView of the shield zone dialog, with no observable fields
 * tracked.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogShieldZoneBinding extends ViewDataBinding {
  public final TextView messageText;

  public DialogShieldZoneBinding(DataBindingComponent component, View view, TextView messageText) {
    super(component, view, 0);
    this.messageText = messageText;
  }
}
