/*
 * Base class for a layout with no named views; it only forwards its arguments to ViewDataBinding.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutCollectEmptyBinding extends ViewDataBinding {

  public LayoutCollectEmptyBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    // Passes the component first, as ViewDataBinding expects, though this constructor takes the
    // root first.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
