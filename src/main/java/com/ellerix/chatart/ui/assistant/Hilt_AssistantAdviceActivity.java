/*
 * Hilt base class for AssistantAdviceActivity that sets up the activity's component and ViewModel
 * wiring. The constructor registers a context-available callback that calls inject once, and
 * componentManager lazily creates one ActivityComponentManager that generatedComponent, inject and
 * onCreate all go through. onCreate fetches the SavedStateHandleHolder when the application is a
 * Hilt component manager, onDestroy clears its extras, and ViewModels are created through Hilt's
 * activity factory wrapping the default one.
 */
package com.ellerix.chatart.ui.assistant;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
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

public abstract class Hilt_AssistantAdviceActivity<BIND extends ViewDataBinding> extends BindingActivity<BIND> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager hands a fully built manager to
   * other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so repeated context-available callbacks inject only once.
   */
  private boolean injected = false;

  public Hilt_AssistantAdviceActivity() {
    // Injection waits until the activity's context is available, which is signalled during
    // creation, before this class's onCreate body runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner one stops two threads from each creating a manager.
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
   * Overridable hook, called only from componentManager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without a Hilt application the holder stays null, which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // When the holder reports itself invalid, it is given this activity's default ViewModel
      // creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clearing the extras drops the holder's reference to this activity's creation extras; the
    // null check covers applications that are not Hilt component managers.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.setExtras(null);
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      AssistantAdviceActivity_GeneratedInjector injector = (AssistantAdviceActivity_GeneratedInjector) generatedComponent();
      // The injector has no members; this only checks that the component exists.
      injector.getClass();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory is returned with super's factory passed in as its delegate.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Set in onCreate and cleared of extras in onDestroy; stays null when the application is not a
   * GeneratedComponentManager.
   */
  private SavedStateHandleHolder savedStateHandleHolder;
}
