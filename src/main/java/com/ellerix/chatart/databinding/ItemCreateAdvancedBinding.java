/*
 * Holds direct references to a row's root layout, title text and an image view. The constructor
 * stores the iconImage argument in showStateIv and registers zero observed fields with
 * ViewDataBinding.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCreateAdvancedBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final TextView titleText;

  public final ImageView showStateIv;

  public ItemCreateAdvancedBinding(View root, ImageView iconImage, LinearLayout rootLayout,
      TextView titleText, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.showStateIv = iconImage;
  }
}
