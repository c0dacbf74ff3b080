/*
 * Gives CreateCollectFragment Hilt injection on top of BindingFragment. Each onAttach overload
 * wraps the host context once and then calls inject, which reaches the fragment component through
 * a lazily built FragmentComponentManager. getContext and onGetLayoutInflater hand out fragment
 * context wrappers instead of the raw host context. The default ViewModel factory is routed
 * through Hilt.
 */
package com.selrinor.chatai.ui.collect.create;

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

public abstract class Hilt_CreateCollectFragment<BIND extends ViewDataBinding> extends BindingFragment<BIND> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so that the double-checked lock in componentManager publishes a fully built manager,
   * and later reads need no lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag keeps injection to one pass per instance.
   */
  private boolean injected = false;

  private void initComponentContext() {
    // The wrapper is built only once, and a later attach keeps the first one. That is why
    // onAttach(Activity) compares its activity with the stored wrapper.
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
    // The condition passes when no wrapper exists yet, or when the stored wrapper resolves to this
    // same activity. A different activity means this fragment instance has outlived its first
    // host.
    Preconditions.a("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a fragment wrapper, so views inflated for this fragment carry it in
    // their context.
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
    // While the fragment is detached this returns the usual null, unless the flag turns that off.
    // In that case a wrapper is built and returned anyway.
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
      CreateCollectFragment_GeneratedInjector injector = (CreateCollectFragment_GeneratedInjector) this.generatedComponent();
      CreateCollectFragment fragment = (CreateCollectFragment) this;
      injector.injectCreateCollectFragment();
    }
  }
}
