/*
 * Base class for OneKeyLoginActivity; the constructor casts this to that type and registers a
 * context listener that calls inject. inject runs at most once. It casts the component from
 * componentManager to the OneKeyLoginActivity entry point and calls its no-argument inject. The
 * manager is built lazily, once, under a lock. View-model lookups go through Hilt's activity
 * factory, layered over the parent factory.
 */
package com.selrinor.chatai.ui.user.login.one_login;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selrinor.chatai.base.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_OneKeyLoginActivity<BIND extends ViewDataBinding> extends BindingActivity<BIND> implements GeneratedComponentManagerHolder {
  /**
   * Stays null until componentManager first runs; volatile makes the finished assignment visible
   * to threads that do not take the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read and written without the lock, so the once-only guarantee holds for calls made on a single
   * thread.
   */
  private boolean injected = false;

  public Hilt_OneKeyLoginActivity() {
    super();
    addOnContextAvailableListener(new Hilt_OneKeyLoginActivity$1((OneKeyLoginActivity) this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the first test skips synchronization after setup, and the second
    // test, made under the lock, prevents a duplicate manager.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      OneKeyLoginActivity_GeneratedInjector injector = (OneKeyLoginActivity_GeneratedInjector) this.generatedComponent();
      // Checks that this is a OneKeyLoginActivity.
      OneKeyLoginActivity activity = (OneKeyLoginActivity) this;
      injector.inject();
    }
  }
}
