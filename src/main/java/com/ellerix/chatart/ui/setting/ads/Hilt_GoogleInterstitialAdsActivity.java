/*
 * Base class for GoogleInterstitialAdsActivity that attaches Hilt to a data-binding activity.
 * Construction registers a context listener that triggers inject, which obtains the activity
 * component from a component manager created on first use. onCreate gives the saved-state holder
 * the view-model creation extras, onDestroy drops them, and view models come from Hilt's activity
 * factory wrapped around the default one.
 */
package com.ellerix.chatart.ui.setting.ads;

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

public abstract class Hilt_GoogleInterstitialAdsActivity<BIND extends ViewDataBinding> extends BindingActivity<BIND> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so threads on the lock-free read path see a manager that another thread fully built
   * under the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Makes inject a one-time step, even if the context listener is invoked more than once.
   */
  private boolean injected = false;

  public Hilt_GoogleInterstitialAdsActivity() {
    // The cast requires the concrete subclass to be GoogleInterstitialAdsActivity; any other
    // subclass throws ClassCastException during construction.
    addOnContextAvailableListener(new Hilt_GoogleInterstitialAdsActivity$1((GoogleInterstitialAdsActivity) this));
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
    // Double-checked locking: re-testing for null inside the lock keeps two threads that both saw
    // null from creating separate managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      GoogleInterstitialAdsActivity_GeneratedInjector injector = (GoogleInterstitialAdsActivity_GeneratedInjector) generatedComponent();
      // The injector has no members to inject; only the component is checked
      injector.getClass();
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is read only when the application hosts Hilt components; otherwise the field
    // remains null and onDestroy does nothing with it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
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
    // The superclass's default factory becomes the delegate inside Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
