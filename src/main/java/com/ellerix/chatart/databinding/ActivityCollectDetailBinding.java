/*
 * Holds the collect-detail screen's binding, a RecyclerView and a SmartRefreshLayout, with no
 * variables or observable slots.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCollectDetailBinding extends ViewDataBinding {
  /**
   * Takes the root before the component, the reverse of the base constructor, and swaps them back
   * in the super call.
   */
  public ActivityCollectDetailBinding(View root, DataBindingComponent bindingComponent,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(bindingComponent, root, 0);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;
}
