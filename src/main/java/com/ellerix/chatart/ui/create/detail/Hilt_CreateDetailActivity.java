/*
 * Serves as the base activity that ties CreateDetailActivity to its Hilt component. Injection is
 * triggered once when the context becomes available, the component manager is created lazily under
 * a lock, and the view-model factory is routed through Hilt. onCreate obtains the saved-state
 * holder from the manager when the application holds a component, and onDestroy clears the extras
 * that may have been set.
 */
package com.ellerix.chatart.ui.create.detail;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellerix.core.base.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_CreateDetailActivity<BIND extends ViewDataBinding> extends BindingActivity<BIND> implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked lazy initialisation in componentManager() publishes a
   * fully built manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  public Hilt_CreateDetailActivity() {
    // The cast requires every concrete subclass to be a CreateDetailActivity; registering here
    // makes inject run as soon as the context becomes available.
    addOnContextAvailableListener(new Hilt_CreateDetailActivity$1((CreateDetailActivity) this));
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
          this,
          super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag keeps a second call from repeating the injection.
    if (!injected) {
      injected = true;
      // The injector declares no members; only the component type is checked.
      CreateDetailActivity_GeneratedInjector injector = (CreateDetailActivity_GeneratedInjector) generatedComponent();
      injector.getClass();
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only an application that holds a component can supply the saved-state holder; otherwise the
    // field stays null, and onDestroy skips it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // Extras are stored only when the holder's isInvalid() returns true.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.setExtras(null);
    }
  }
}
