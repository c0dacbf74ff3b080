/*
 * Holds the collect screen's binding: a ComposeView and a ViewPager passed in by the caller, with
 * no variables and no observable slots (localFieldCount 0).
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityCollectBinding extends ViewDataBinding {
  public ActivityCollectBinding(DataBindingComponent bindingComponent, View root,
      ComposeView composeView, ViewPager viewPager) {
    super(bindingComponent, root, 0);
    this.composeView = composeView;
    this.viewPager = viewPager;
  }

  public final ComposeView composeView;

  public final ViewPager viewPager;
}
