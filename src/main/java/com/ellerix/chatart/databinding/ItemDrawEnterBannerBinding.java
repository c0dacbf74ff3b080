/*
 * Abstract binding base with no views or variables of its own; its constructor forwards root,
 * local field count and component to ViewDataBinding in that class's argument order.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDrawEnterBannerBinding extends ViewDataBinding {
  public ItemDrawEnterBannerBinding(View _root, int _localFieldCount,
      Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
