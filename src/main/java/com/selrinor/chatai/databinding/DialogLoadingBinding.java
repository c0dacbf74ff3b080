/*
 * Declares one public Boolean property, rotating, and an abstract setRotating that subclasses must
 * implement to store it and schedule a rebind. NO_FLAGS is fixed at 0.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogLoadingBinding extends ViewDataBinding {
  public static final int NO_FLAGS;

  public Boolean rotating;

  static {
    NO_FLAGS = 0;
  }

  public DialogLoadingBinding(View _root, Object _bindingComponent) {
    super(_root, 0, _bindingComponent);
  }

  public abstract void setRotating(Boolean boolean_);
}
