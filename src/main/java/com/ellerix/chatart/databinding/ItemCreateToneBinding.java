/*
 * Holds the image, label and container views of a tone item, all supplied by a subclass; no
 * variables are bound.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCreateToneBinding extends ViewDataBinding {
  public final ImageView imageIv;

  public final TextView label;

  public final LinearLayout container;

  /**
   * The icon argument becomes imageIv, and the 0 tells ViewDataBinding that no fields are
   * observed.
   */
  public ItemCreateToneBinding(View view, ImageView icon, LinearLayout container, TextView label,
      DataBindingComponent component) {
    super(component, view, 0);
    this.imageIv = icon;
    this.container = container;
    this.label = label;
  }
}
