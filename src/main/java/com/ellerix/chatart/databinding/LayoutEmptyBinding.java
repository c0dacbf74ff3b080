/*
 * Base class for a layout without named views, forwarding its arguments to ViewDataBinding.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutEmptyBinding extends ViewDataBinding {

  public LayoutEmptyBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    // Reorders the arguments into component, root, count, the order ViewDataBinding takes.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
