/*
 * Abstract binding that holds a back ImageButton and a RoundedImageView, storing the imageAvatar
 * parameter as img, and declares no bound variables.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemFeedbackLayoutBinding extends ViewDataBinding {
  public final ImageButton buttonBack;

  public final RoundedImageView img;

  public ItemFeedbackLayoutBinding(DataBindingComponent component, View view,
      ImageButton buttonBack, RoundedImageView imageAvatar) {
    // Zero observed local fields.
    super(component, view, 0);
    this.buttonBack = buttonBack;
    this.img = imageAvatar;
  }
}
