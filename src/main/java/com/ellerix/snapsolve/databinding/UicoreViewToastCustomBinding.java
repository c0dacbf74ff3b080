/*
 * Wraps a layout whose root is a single TextView and exposes that view through
 * ViewBinding.getRoot.
 */
package com.ellerix.snapsolve.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class UicoreViewToastCustomBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private UicoreViewToastCustomBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    // Returns the TextView stored by the constructor.
    return rootView;
  }

}
