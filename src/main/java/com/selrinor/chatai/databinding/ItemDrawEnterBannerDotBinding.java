/*
 * Plain view binding that only wraps a root view and hands it back from getRoot; it exposes no
 * child views.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemDrawEnterBannerDotBinding implements ViewBinding {
  private final View rootView;

  private ItemDrawEnterBannerDotBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
