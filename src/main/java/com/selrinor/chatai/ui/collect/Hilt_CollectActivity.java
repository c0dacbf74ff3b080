/*
 * Base class for CollectActivity that layers Hilt injection over BindingActivity. The constructor
 * registers a listener that calls inject when the context becomes available. inject lazily builds
 * one ActivityComponentManager, reads its component, and casts it to
 * CollectActivity_GeneratedInjector to inject fields exactly once. The default ViewModel provider
 * factory is swapped for Hilt's, so Hilt-bound ViewModels resolve through it.
 */
package com.selrinor.chatai.ui.collect;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selrinor.chatai.base.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_CollectActivity<BIND extends ViewDataBinding> extends BindingActivity<BIND> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_CollectActivity() {
    addOnContextAvailableListener(new Hilt_CollectActivity$1((CollectActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field lets the fast path skip the lock. The re-check inside the lock ensures
    // that only one manager is ever created under concurrent first calls.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager componentManagerInterface() {
    return componentManager();
  }

  public void inject() {
    // Setting the flag first means later listener callbacks or direct calls return without
    // injecting again.
    if (!injected) {
      injected = true;
      ((CollectActivity_GeneratedInjector) generatedComponent()).injectActivity();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed to Hilt's activity factory as the delegate for ViewModels
    // that Hilt does not bind.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
