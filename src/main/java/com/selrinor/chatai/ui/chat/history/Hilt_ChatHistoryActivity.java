/*
 * Base class for ChatHistoryActivity that adds Hilt injection to BindingListActivity2. The
 * constructor registers a context-available listener, so injection runs as soon as a context
 * exists during creation. inject gets the activity component from a lazily created
 * ActivityComponentManager and calls injectActivity only once. The default ViewModel factory is
 * replaced so that ViewModels requested through the default provider can come from Hilt.
 */
package com.selrinor.chatai.ui.chat.history;

import androidx.lifecycle.ViewModelProvider;

import com.selrinor.chatai.base.BindingListActivity2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ChatHistoryActivity<T> extends BindingListActivity2<T> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ChatHistoryActivity() {
    addOnContextAvailableListener(new Hilt_ChatHistoryActivity$1((ChatHistoryActivity) this));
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
    // Double-checked locking: the volatile read lets later calls skip the lock. The second check
    // under the lock stops two threads from each creating a manager.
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
    // The flag is set before injecting, so a repeated listener callback or a manual call never
    // injects the fields a second time.
    if (!injected) {
      injected = true;
      ((ChatHistoryActivity_GeneratedInjector) generatedComponent()).injectActivity();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps the superclass factory, which stays available for ViewModels
    // that Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
