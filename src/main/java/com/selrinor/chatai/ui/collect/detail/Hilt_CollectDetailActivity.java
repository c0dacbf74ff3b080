/*
 * Gives CollectDetailActivity Hilt injection on top of BindingListActivity. The constructor
 * registers a context listener that calls inject once a context exists. inject then casts the
 * lazily created activity component to CollectDetailActivity_GeneratedInjector and injects this
 * activity. The default ViewModel factory is wrapped by Hilt's activity factory.
 */
package com.selrinor.chatai.ui.collect.detail;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selrinor.chatai.base.BindingListActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_CollectDetailActivity<BIND extends ViewDataBinding> extends BindingListActivity<BIND> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_CollectDetailActivity() {
    // Registered in the constructor, before any context exists, so that the listener is already in
    // place when the context first becomes available.
    addOnContextAvailableListener(new Hilt_CollectDetailActivityContextListener((CollectDetailActivity) this));
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag keeps injection to a single pass even if the listener fires again.
    if (!injected) {
      injected = true;
      CollectDetailActivity_GeneratedInjector injector = (CollectDetailActivity_GeneratedInjector) this.generatedComponent();
      CollectDetailActivity activity = (CollectDetailActivity) this;
      injector.injectCollectDetailActivity(activity);
    }
  }
}
