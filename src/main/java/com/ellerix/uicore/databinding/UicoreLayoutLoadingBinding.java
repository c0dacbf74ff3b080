/*
 * Abstract binding for the loading layout, with no views or variables of its own beyond the root.
 */
package com.ellerix.uicore.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UicoreLayoutLoadingBinding extends ViewDataBinding {
  public UicoreLayoutLoadingBinding(View _root, int _localFieldCount,
      Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
