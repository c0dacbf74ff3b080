/*
 * Base activity that ties LoginActivity to Hilt's activity component. Its constructor registers a
 * listener whose callback calls inject, and componentManager creates a single
 * ActivityComponentManager on first use, which generatedComponent, inject and onCreate all share.
 * The saved-state holder receives view-model creation extras in onCreate and loses them in
 * onDestroy, while getDefaultViewModelProviderFactory routes view models through Hilt's factory.
 */
package com.ellerix.chatart.ui.user.login;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellerix.core.base.BindingActivity;

import java.util.Objects;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_LoginActivity<BIND extends ViewDataBinding> extends BindingActivity<BIND> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager created on one thread is seen complete by others in the double-checked
   * lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Flipped before the component is fetched, so later calls to inject do nothing.
   */
  private boolean injected = false;

  public Hilt_LoginActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The cast requires every instance to be a LoginActivity; any other subclass throws
    // ClassCastException during construction.
    addOnContextAvailableListener(new Hilt_LoginActivityContextListener((LoginActivity) this));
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
    // The first check avoids locking once a manager exists; the second, under the lock, keeps two
    // racing threads from building two managers.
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
    // Hilt's factory wraps the default one and falls back to it for view models that Hilt does not
    // provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      LoginActivity_GeneratedInjector injector = (LoginActivity_GeneratedInjector) this.generatedComponent();
      LoginActivity activity = (LoginActivity) this;
      // The injector declares no members, so only its presence is checked.
      Objects.requireNonNull(injector);
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without a Hilt-generated application there is no component tree, so the holder stays null
    // and onDestroy leaves it alone.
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
      // Setting null releases the creation extras from the holder once this activity is destroyed.
      savedStateHandleHolder.setExtras(null);
    }
  }
}
