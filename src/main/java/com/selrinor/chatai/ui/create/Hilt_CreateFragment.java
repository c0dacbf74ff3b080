/*
 * Adds Hilt injection to CreateFragment on top of BindingFragment. When attached through either
 * onAttach overload, it wraps the host context once and calls inject, which reaches the fragment
 * component via a FragmentComponentManager created on first use. getContext and
 * onGetLayoutInflater expose fragment context wrappers instead of the bare host context. ViewModel
 * creation goes through Hilt's fragment factory.
 */
package com.selrinor.chatai.ui.create;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selrinor.chatai.base.BindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CreateFragment<BIND extends ViewDataBinding> extends BindingFragment<BIND> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so that the double-checked lock in componentManager hands other threads a completely
   * built manager without locking on each read.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * inject is reached from both onAttach overloads, and this flag lets only the first call perform
   * injection.
   */
  private boolean injected = false;

  private void initComponentContext() {
    // A wrapper is created once and then reused. That is the reason onAttach(Activity) checks that
    // a later attach brings the same activity.
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private boolean disableGetContextFix;

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // The condition is true on the first attach, when no wrapper is stored yet, or when the stored
    // wrapper resolves to this activity. Any other activity means this fragment instance was kept
    // across hosts.
    Preconditions.a("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone of the inflater bound to a fragment wrapper, so views inflated for this
    // fragment see it in their context.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // A detached fragment still returns null here unless the flag disables that. With the flag
    // set, a wrapper is created and returned even without a host context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      CreateFragment_GeneratedInjector injector = (CreateFragment_GeneratedInjector) this.generatedComponent();
      CreateFragment fragment = (CreateFragment) this;
      injector.injectCreateFragment();
    }
  }
}
