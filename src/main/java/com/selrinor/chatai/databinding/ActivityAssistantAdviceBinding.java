/*
 * Abstract binding that exposes a single FragmentContainerView; it passes 0 to the base
 * constructor and declares no variables.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityAssistantAdviceBinding extends ViewDataBinding {
  public final androidx.fragment.app.FragmentContainerView fragmentContainer;

  public ActivityAssistantAdviceBinding(Object _bindingComponent, View _root, androidx.fragment.app.FragmentContainerView fragmentContainer) {
    super(_root, 0, _bindingComponent);
    this.fragmentContainer = fragmentContainer;
  }
}
