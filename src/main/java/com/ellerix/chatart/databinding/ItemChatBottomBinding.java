/*
 * Abstract binding with no view fields that forwards the root, an untyped binding component and a
 * local field count to ViewDataBinding.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemChatBottomBinding extends ViewDataBinding {


  public ItemChatBottomBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);

  }
}
