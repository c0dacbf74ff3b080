/*
 * Abstract base exposing one ImageView from the setting dialog layout; the 0 given to
 * ViewDataBinding means no observable fields are tracked.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSettingUseBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public DialogSettingUseBinding(DataBindingComponent component, View view, ImageView iconImage) {
    super(component, view, 0);
    this.iconImage = iconImage;
  }
}
