/*
 * Abstract binding for the loading dialog, holding the nullable isLoading value that the subclass
 * setter stores before scheduling a rebind; DEFAULT_VALUE is set to 0 in a static block.
 */
package com.ellerix.uicore.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class UicoreDialogLoadingBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public Boolean mIsLoading;

  static {
    DEFAULT_VALUE = 0;
  }

  public UicoreDialogLoadingBinding(View _root, int _localFieldCount, Object _bindingComponent
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

}
