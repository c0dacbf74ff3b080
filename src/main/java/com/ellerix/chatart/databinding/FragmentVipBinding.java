/*
 * Abstract base that keeps a FrameLayout and two RecyclerViews, passed in by a subclass, as final
 * fields. It tells ViewDataBinding that it observes zero local fields.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVipBinding extends ViewDataBinding {

  public final FrameLayout container;
  public final RecyclerView topList;
  public final RecyclerView bottomList;

  public FragmentVipBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout container,
                            RecyclerView topList, RecyclerView bottomList) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.topList = topList;
    this.bottomList = bottomList;
  }

}
