/*
 * Base class for CreateResultActivity, built on BindingListActivity, that injects its fields and
 * supplies Hilt-aware ViewModel factories. The constructor registers a context listener, so
 * inject() runs once a context is available. componentManager() lazily creates a single
 * ActivityComponentManager, which generatedComponent() and inject() share.
 */
package com.selrinor.chatai.ui.create.result;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selrinor.chatai.base.BindingListActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_CreateResultActivity<BIND extends ViewDataBinding> extends BindingListActivity<BIND> implements GeneratedComponentManagerHolder  {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_CreateResultActivity() {
    addOnContextAvailableListener(new Hilt_CreateResultActivity$1((CreateResultActivity) this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so any later call, including a repeated context
      // callback, returns without injecting twice.
      injected = true;
      ((CreateResultActivity_GeneratedInjector) generatedComponent()).injectActivity();
    }
  }
}
