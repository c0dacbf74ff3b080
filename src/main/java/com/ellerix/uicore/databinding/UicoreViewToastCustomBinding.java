/*
 * Abstract binding for the custom toast layout, with no views or variables declared beyond the
 * root.
 */
package com.ellerix.uicore.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UicoreViewToastCustomBinding extends ViewDataBinding {
  public UicoreViewToastCustomBinding(View _root, int _localFieldCount,
      Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
