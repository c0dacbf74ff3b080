/*
 * Holds no fields; it only forwards root, 0 and the binding component to ViewDataBinding.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentVipSkuItemBinding extends ViewDataBinding {
  public FragmentVipSkuItemBinding(View _root, Object _bindingComponent) {
    super(_root, 0, _bindingComponent);
  }
}
