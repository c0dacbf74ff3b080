/*
 * Abstract binding for a layout that exposes only a fragment container view and observes no
 * fields.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityAssistantAdviceBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Passes 0 as the observed-field count because nothing in this layout is backed by LiveData or
   * an observable object.
   */
  public ActivityAssistantAdviceBinding(DataBindingComponent _bindingComponent, View _root,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, 0);
    this.fragmentContainer = fragmentContainer;
  }
}
