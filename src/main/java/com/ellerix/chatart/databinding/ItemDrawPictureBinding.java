/*
 * Declares the binding base for a picture item that holds a ComposeView alongside an ImageView,
 * both final and assigned once in the constructor; with 0 local fields and no variables, nothing
 * is bound from the layout itself.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDrawPictureBinding extends ViewDataBinding {
  public final ComposeView composeView;

  public final ImageView imageView;

  public ItemDrawPictureBinding(DataBindingComponent _bindingComponent, View _root,
      ComposeView composeView, ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.composeView = composeView;
    this.imageView = imageView;
  }
}
