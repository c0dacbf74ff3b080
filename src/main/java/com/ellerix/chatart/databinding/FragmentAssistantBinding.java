package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

/**
 * Abstract holder for the assistant fragment's list, container and tab views, each assigned once
 * in the constructor. The 0 passed up means no observable fields are tracked.
 */
public abstract class FragmentAssistantBinding extends ViewDataBinding {
  public final RecyclerView assistantRv;

  public final LinearLayout container;

  public final TabLayout tabLayout;

  public FragmentAssistantBinding(DataBindingComponent bindingComponent,
      View root, RecyclerView recyclerView,
      LinearLayout container, TabLayout tabLayout) {
    super(bindingComponent, root, 0);
    // The recyclerView parameter is stored as assistantRv.
    this.assistantRv = recyclerView;
    this.container = container;
    this.tabLayout = tabLayout;
  }
}
