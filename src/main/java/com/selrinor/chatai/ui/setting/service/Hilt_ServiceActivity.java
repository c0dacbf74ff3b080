/*
 * Base class that connects ServiceActivity to Hilt. The constructor registers a listener that
 * calls inject when a context becomes available. inject then casts the activity component to the
 * injector interface and injects. The component comes from an ActivityComponentManager that is
 * created lazily once and shared by inject and generatedComponent.
 */
package com.selrinor.chatai.ui.setting.service;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selrinor.chatai.base.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ServiceActivity<BIND extends ViewDataBinding> extends BindingActivity<BIND> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that other threads never see a partly built manager after the double-checked
   * creation below.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ServiceActivity() {
    // The cast only succeeds when this object is actually a ServiceActivity; otherwise
    // construction fails with ClassCastException.
    addOnContextAvailableListener(new Hilt_ServiceActivity$1((ServiceActivity) this));
  }

  /**
   * This will inject the ServiceActivity if it has not already been injected. */
  public void inject() {
    if (!injected) {
      // Set before injecting so that a later call returns without injecting again.
      injected = true;
      ((ServiceActivity_GeneratedInjector) generatedComponent()).injectServiceActivity();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // inner check keeps creation to one.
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
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-aware view models come from Hilt's factory, and all others go to the superclass default
    // factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
