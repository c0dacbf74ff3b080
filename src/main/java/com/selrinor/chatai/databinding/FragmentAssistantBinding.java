/*
 * Abstract binding base that stores a SmartRefreshLayout and a RecyclerView handed in by a
 * subclass. Its constructor takes the root, then the list before the refresh layout, the reverse
 * of the field order, and the binding component last.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAssistantBinding extends ViewDataBinding {

  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;

  public FragmentAssistantBinding(View _root, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      Object _bindingComponent) {
    super(_root, 0, _bindingComponent);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
