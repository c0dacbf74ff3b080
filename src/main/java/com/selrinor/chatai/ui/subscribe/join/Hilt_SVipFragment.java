/*
 * Base class that hooks the SVip fragment into Hilt dependency injection. When the fragment
 * attaches, it wraps the host context once, then injects the fragment's fields a single time
 * through its fragment component. That component comes from a manager that componentManager
 * creates lazily and at most once. getContext and the cloned layout inflater both hand out the
 * wrapped context, so code and inflated views see this fragment. ViewModels are built through a
 * Hilt-wrapped factory. ensureComponentContext has to run before inject or getContext give useful
 * results, and both onAttach overloads call it first.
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

public abstract class Hilt_SVipFragment<BIND extends ViewDataBinding> extends BindingFragment<BIND> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so that a manager built under the lock is seen fully constructed by threads that read
   * the field without locking.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private boolean injected = false;

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer test skips the lock once the manager exists, and the inner
    // test stops two racing threads from each creating one.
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
    // The check passes only on the first attach, when no wrapper exists yet, or when the stored
    // wrapper resolves to the same activity that is attaching now; reattaching to a different
    // activity fails it.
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
    // Views inflated through the returned inflater get a context wrapped around this fragment
    // rather than the bare host context.
    return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
  }

  public final void ensureComponentContext() {
    if (this.componentContext == null) {
      // Uses super.getContext() instead of this.getContext(), because the override below calls
      // back into this method.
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
    // A null host context can only reach this point with the fix disabled, and that flag is
    // recorded only after a wrapper exists, so the wrapper from the earlier attach is returned.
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
      // The flag is set before injecting so that a second onAttach cannot inject twice; both casts
      // require the component to implement SVipFragment_GeneratedInjector and this object to be an
      // SVipFragment.
      SVipFragment_GeneratedInjector injector = (SVipFragment_GeneratedInjector)generatedComponent();
      SVipFragment fragment = (SVipFragment)this;
      injector.injectSVipFragment(fragment);
    } 
  }
}
