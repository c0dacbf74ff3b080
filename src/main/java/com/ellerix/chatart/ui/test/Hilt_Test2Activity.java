/*
 * Base activity that connects a Test2Activity to Hilt's activity component. The constructor
 * registers a listener that calls inject once a context exists. inject and generatedComponent both
 * reach the component through lazyComponentManager, which builds the ActivityComponentManager at
 * most once. onCreate takes the saved-state holder from that manager when the application holds a
 * component, and onDestroy clears the extras it set.
 */
package com.ellerix.chatart.ui.test;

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

public abstract class Hilt_Test2Activity<BIND extends ViewDataBinding> extends BindingActivity<BIND> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked first read in lazyComponentManager sees a manager that another
   * thread finished building.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject, so a repeated context-available callback does no second lookup.
   */
  private boolean injected = false;

  public Hilt_Test2Activity() {
    // Injects as soon as a context is available.
    addOnContextAvailableListener(new Hilt_Test2Activity$1((Test2Activity) this));
  }

  public GeneratedComponentManager componentManager() {
      return lazyComponentManager();
  }

  public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
      return lazyComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      // The superclass factory is passed in as the delegate that Hilt's activity factory wraps.
      return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }

  public void inject() {
      if (!injected) {
          injected = true;
          // The entry point declares no members; only the types are checked.
          Test2Activity_GeneratedInjector injector = (Test2Activity_GeneratedInjector) generatedComponent();
          Test2Activity activity = (Test2Activity) this;
          injector.getClass();
      }
  }

  public final ActivityComponentManager lazyComponentManager() {
    // Double-checked locking: the second null test inside the lock stops two threads that both saw
    // null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When the application holds no component, savedStateHandleHolder stays null; onDestroy checks
    // for that case.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = lazyComponentManager().getSavedStateHandleHolder();
      savedStateHandleHolder = holder;
      // Extras are set only while the holder reports itself invalid; otherwise the holder keeps
      // the extras it already has.
      if (holder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when onCreate skipped the holder, so that path has nothing to clear.
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.setExtras(null);
    }
  }
}
