/*
 * Holds the title and message text views of a prompt item and the LinearLayout that contains them,
 * supplied by a subclass.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDialogPromptBinding extends ViewDataBinding {
  public final TextView titleView;

  public final TextView messageView;

  public final LinearLayout container;

  /**
   * The container argument comes before the text views, unlike the field order, and the 0 tells
   * ViewDataBinding that no fields are observed.
   */
  public ItemDialogPromptBinding(View view, LinearLayout container, TextView titleView,
      TextView messageView, DataBindingComponent component) {
    super(component, view, 0);
    this.titleView = titleView;
    this.messageView = messageView;
    this.container = container;
  }
}
