package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the image, the save and close buttons, the container and a ComposeView; nothing is bound
 * to data.
 */
public abstract class ItemChatImageActionBinding extends ViewDataBinding {

  public final ComposeView composeView;
  public final FrameLayout container;
  public final ImageView closeButton;
  public final ImageView imageView;
  public final ImageView saveButton;

  public ItemChatImageActionBinding(DataBindingComponent _bindingComponent, View _root, ImageView imageView,
                                    ImageView saveButton, FrameLayout container,
                                    ImageView closeButton, ComposeView composeView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.saveButton = saveButton;
    this.container = container;
    this.closeButton = closeButton;
    this.composeView = composeView;
  }
}
