/*
 * Holds the image and label views of a web description item, supplied by a subclass, with no bound
 * variables.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDialogWebDescBinding extends ViewDataBinding {
  public final ImageView descIv;

  public final TextView label;

  /**
   * The icon argument is stored as descIv, and the 0 tells ViewDataBinding that no fields are
   * observed.
   */
  public ItemDialogWebDescBinding(DataBindingComponent component, View view,
      ImageView icon, TextView label) {
    super(component, view, 0);
    this.descIv = icon;
    this.label = label;
  }
}
