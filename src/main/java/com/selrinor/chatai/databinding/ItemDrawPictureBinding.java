/*
 * Abstract data-binding holder for an item showing a single image; it declares no variables and
 * keeps the ImageView as a final field.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDrawPictureBinding extends ViewDataBinding {
  public final ImageView imageView;

  public ItemDrawPictureBinding(Object _bindingComponent, View _root, ImageView imageView) {
    super(_root, 0, _bindingComponent);
    this.imageView = imageView;
  }
}
