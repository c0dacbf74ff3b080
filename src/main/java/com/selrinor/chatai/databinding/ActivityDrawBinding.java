/*
 * Exposes a single FragmentContainerView field and passes 0 observed fields to the parent.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityDrawBinding extends ViewDataBinding {

  @NonNull
  public final FragmentContainerView container;

  public ActivityDrawBinding(Object _bindingComponent, View _root,
      FragmentContainerView container) {
    super(_root, 0, _bindingComponent);
    this.container = container;
  }
}
