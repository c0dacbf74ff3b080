/*
 * Abstract base exposing one ImageView from the widget setting dialog; it passes 0 observable
 * fields to ViewDataBinding and stores the icon as given.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSettingWidgetBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public DialogSettingWidgetBinding(DataBindingComponent component, View view, ImageView iconImage) {
    super(component, view, 0);
    this.iconImage = iconImage;
  }
}
