/*
 * Holds final references to the scene screen's content area, empty-state layout, tab strip and
 * ViewPager2 pager, set once by the constructor from views a subclass resolves. It declares no
 * bound variables and passes 0 to the superclass constructor.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentSceneBinding extends ViewDataBinding {
  public final RelativeLayout contentLayout;

  public final LinearLayout emptyLayout;

  public final ViewPager2 pager;

  public final TabLayout tabLayout;

  public FragmentSceneBinding(Object _bindingComponent, View _root,
      RelativeLayout contentLayout, TabLayout tabLayout, ViewPager2 pager,
      LinearLayout emptyLayout) {
    super(_root, 0, _bindingComponent);
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }
}
