/*
 * Adds only a mutable viewModel field, left null until the subclass's t sets it for id 17.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.ui.subscribe.PayViewModel;

public abstract class LayoutQuanyiBinding extends ViewDataBinding {
  public PayViewModel viewModel;

  public LayoutQuanyiBinding(View _root, Object _bindingComponent) {
    super(_root, 0, _bindingComponent);
  }
}
