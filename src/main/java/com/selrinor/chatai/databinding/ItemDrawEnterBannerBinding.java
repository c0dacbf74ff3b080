/*
 * Abstract data-binding holder for a view tree whose one exposed child is a Banner, kept as a
 * final field set once at construction.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.to.aboomy.pager2banner.Banner;

public abstract class ItemDrawEnterBannerBinding extends ViewDataBinding {
  public final Banner banner;

  public ItemDrawEnterBannerBinding(Object _bindingComponent, View _root, Banner banner) {
    super(_root, 0, _bindingComponent);
    this.banner = banner;
  }
}
