/*
 * Base class that hooks the Vip fragment into Hilt dependency injection. On attach it wraps the
 * host context once, then injects fields a single time through a fragment component whose manager
 * componentManager creates lazily and at most once. The wrapper is returned by getContext and used
 * by the cloned layout inflater, so inflated views see this fragment. ViewModels are built through
 * a Hilt-wrapped factory. Both onAttach overloads run ensureComponentContext before inject, which
 * is the order the other methods rely on.
 */
package com.selrinor.chatai.ui.subscribe.join;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_VipFragment<BIND extends ViewDataBinding> extends BindingFragment<BIND> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so that a manager published under the lock is visible, fully built, to threads that
   * read it without locking.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private boolean injected = false;

  public final FragmentComponentManager componentManager() {
    // The outer null test avoids locking on later calls, and the inner one keeps racing first
    // callers from creating two managers.
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      } 
    } 
    return this.componentManager;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    boolean bool1;
    ContextWrapper contextWrapper = this.componentContext;
    // Passes on the first attach, when no wrapper exists yet, or when the wrapper's activity is
    // the one attaching now; a different activity fails the check.
    if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
      bool1 = true;
    } else {
      bool1 = false;
    } 
    Preconditions.a("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], bool1);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(paramBundle);
    return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
  }

  public final void ensureComponentContext() {
    if (this.componentContext == null) {
      // super.getContext() is needed here because this class's getContext calls
      // ensureComponentContext and would recurse.
      Context context = super.getContext();
      this.componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    } 
  }

  public GeneratedComponentManager generatedComponentManager() {
    return componentManager();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Detached fragments report no context unless the get-context fix is disabled
    if (super.getContext() == null && !this.disableGetContextFix)
      return null;
    // With a null host context this is reached only when the fix is disabled, which is recorded
    // only alongside an existing wrapper, so that earlier wrapper is returned.
    ensureComponentContext();
    return this.componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!this.injected) {
      this.injected = true;
      // The flag is set before injecting, so repeat attaches do nothing; the casts require the
      // component to implement VipFragment_GeneratedInjector and this object to be a VipFragment.
      VipFragment_GeneratedInjector injector = (VipFragment_GeneratedInjector)generatedComponent();
      VipFragment fragment = (VipFragment)this;
      injector.injectVipFragment(fragment);
    }
  }
}
