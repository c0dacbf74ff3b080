/*
 * Base class that AssistantSearchActivity extends to get Hilt injection and Hilt-aware view model
 * creation on top of BindingActivity. Construction registers a listener that calls inject once the
 * context is available, and both inject and generatedComponent go through a lazily built
 * ActivityComponentManager. onCreate hands the default view model creation extras to the
 * component's SavedStateHandleHolder, and onDestroy clears them again.
 * getDefaultViewModelProviderFactory wraps the inherited factory with Hilt's activity factory.
 */
package com.ellerix.chatart.ui.assistant.search;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellerix.core.base.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AssistantSearchActivity<BIND extends ViewDataBinding> extends BindingActivity<BIND> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked first check in componentManager sees a manager fully built by
   * another thread.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Private monitor used only for the double-checked creation of componentManager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Assigned in onCreate only when the application is a Hilt component manager, so it can stay
   * null; onDestroy checks for that.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject so that repeated context-available callbacks do nothing after the first.
   */
  private boolean injected = false;

  public Hilt_AssistantSearchActivity() {
    super();
    // The cast requires the concrete instance to be an AssistantSearchActivity; any other subclass
    // fails here with ClassCastException.
    addOnContextAvailableListener(new ContextAvailableListener((AssistantSearchActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Public and non-final so a subclass can supply another manager; componentManager calls it at
   * most once per instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if(componentManager == null) {
      synchronized(componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The component built for this activity must implement the injector interface, or this cast
      // fails.
      AssistantSearchActivity_GeneratedInjector injector = (AssistantSearchActivity_GeneratedInjector) generatedComponent();
      AssistantSearchActivity activity = (AssistantSearchActivity) this;
      injector.getClass();
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid, so a holder that is still
      // valid keeps its current extras.
      if (savedStateHandleHolder.isInvalid()) {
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  class ContextAvailableListener implements OnContextAvailableListener {
    ContextAvailableListener(AssistantSearchActivity context) {
      this.activity=context;
    }

    final AssistantSearchActivity activity;

    @Override
    public void onContextAvailable(@NonNull Context context) {
      activity.inject();
    }
  }
}
