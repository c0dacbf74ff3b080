/*
 * Holds the chat screen's binding: a single FragmentContainerView from the layout, with no
 * variables and no observable slots.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityChatBinding extends ViewDataBinding {
  public ActivityChatBinding(DataBindingComponent bindingComponent, View root,
      FragmentContainerView fragmentContainer) {
    super(bindingComponent, root, 0);
    this.fragmentContainer = fragmentContainer;
  }

  public final FragmentContainerView fragmentContainer;
}
