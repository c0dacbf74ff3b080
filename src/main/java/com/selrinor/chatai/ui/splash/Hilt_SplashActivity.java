/*
 * Base class for SplashActivity that performs Hilt injection. A listener registered in the
 * constructor calls inject once a context exists. inject takes the component from a lazily
 * created, shared ActivityComponentManager and injects through the injector interface. The
 * injected flag makes later calls no-ops.
 */
package com.selrinor.chatai.ui.splash;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selrinor.chatai.base.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SplashActivity<BIND extends ViewDataBinding> extends BindingActivity<BIND> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, because componentManager reads it outside the lock and must see the manager fully
   * constructed.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SplashActivity() {
    // Throws ClassCastException unless the concrete class is SplashActivity.
    addOnContextAvailableListener(new Hilt_SplashActivity$1((SplashActivity) this));
  }

  /**
   * This will inject the SplashActivity if it has not already been injected. */
  public void inject() {
    if (!injected) {
      injected = true;
      ((SplashActivity_GeneratedInjector) generatedComponent()).injectSplashActivity();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unsynchronized first check keeps the common path lock-free, and the re-check under the
    // lock stops a second creation.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the Hilt Component Manager to generate the dependencies.
   */
  public ActivityComponentManager createComponentManager() {
    // Public and not final, so a subclass can supply a different manager; componentManager still
    // caches whatever this returns.
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Combines Hilt's view model factory with the superclass default, which serves view models
    // Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
