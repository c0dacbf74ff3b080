/*
 * Holds five views of its layout as final fields that the constructor sets once, plus a
 * CreateViewModel that subclasses set through setVm. getVm just returns mVm, so it yields null
 * until an implementation of setVm stores a value there.
 */
package com.ellerix.chatart.databinding;

import com.ellerix.chatart.ui.create.CreateViewModel;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCreateBinding extends ViewDataBinding {
  public final ViewPager2 promptViewPager;

  public final SmartRefreshLayout refreshLayout;

  public final LinearLayout tabContainer;

  public final RecyclerView skeletonRv;

  public final TabLayout tabLayout;

  /**
   * Two parameters take new names: pager is stored as promptViewPager, and recyclerView as
   * skeletonRv.
   */
  public FragmentCreateBinding(DataBindingComponent bindingComponent, View root, ViewPager2 pager,
      SmartRefreshLayout refreshLayout, LinearLayout tabContainer, RecyclerView recyclerView,
      TabLayout tabLayout) {
    super(bindingComponent, root, 0);
    this.promptViewPager = pager;
    this.refreshLayout = refreshLayout;
    this.tabContainer = tabContainer;
    this.skeletonRv = recyclerView;
    this.tabLayout = tabLayout;
  }


    /**
     * Written by setVm implementations and read back by getVm.
     */
    public CreateViewModel mVm;

    public abstract void setVm(CreateViewModel vm);

    public CreateViewModel getVm() {
        return mVm;
    }
}
