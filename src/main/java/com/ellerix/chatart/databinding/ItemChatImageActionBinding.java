/*
 * Abstract binding that holds a ComposeView, a FrameLayout and three ImageViews as final fields,
 * set by a subclass, with no observed local fields.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChatImageActionBinding extends ViewDataBinding {

  public final ComposeView composeView;
  public final FrameLayout imageFrameLayout;
  public final ImageView downloadIv;
  public final ImageView imageIv;
  public final ImageView editIv;

  public ItemChatImageActionBinding(DataBindingComponent _bindingComponent, View _root, ImageView imageView,
                                    ImageView saveButton, FrameLayout container,
                                    ImageView closeButton, ComposeView composeView) {
    super(_bindingComponent, _root, 0);
    // Parameter names differ from field names: imageView is stored as imageIv, saveButton as
    // editIv, container as imageFrameLayout and closeButton as downloadIv. Callers must follow the
    // parameter order.
    this.imageIv = imageView;
    this.editIv = saveButton;
    this.imageFrameLayout = container;
    this.downloadIv = closeButton;
    this.composeView = composeView;
  }
}
