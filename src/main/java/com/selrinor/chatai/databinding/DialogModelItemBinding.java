/*
 * Base for a binding that has no view fields and passes only the root and component to
 * ViewDataBinding.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogModelItemBinding extends ViewDataBinding {
  public DialogModelItemBinding(Object _bindingComponent, View _root) {
    super(_root, 0, _bindingComponent);
  }
}
