/*
 * Abstract binding for the network error layout, keeping its image view as a final field and
 * passing 0 observed fields to ViewDataBinding.
 */
package com.ellerix.uicore.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class UicoreLayoutNetworkErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  public UicoreLayoutNetworkErrorBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }
}
