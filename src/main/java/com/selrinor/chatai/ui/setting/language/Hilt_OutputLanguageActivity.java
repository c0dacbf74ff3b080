/*
 * Base class that connects OutputLanguageActivity to Hilt. The constructor registers a
 * context-available listener. That listener calls inject, which gets the activity component from a
 * lazily built ActivityComponentManager, casts it to the injector interface and injects. The
 * manager is created once per activity and shared by inject and generatedComponent, so injection
 * only happens after a context exists.
 */
package com.selrinor.chatai.ui.setting.language;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selrinor.chatai.base.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_OutputLanguageActivity<BIND extends ViewDataBinding> extends BindingActivity<BIND> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager hands other threads a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that repeated calls inject at most once.
   */
  private boolean injected = false;

  public Hilt_OutputLanguageActivity() {
    // The cast requires the runtime subclass to be OutputLanguageActivity; any other subclass
    // throws ClassCastException during construction.
    addOnContextAvailableListener(new Hilt_OutputLanguageActivity$1((OutputLanguageActivity) this));
  }

  /**
   * This will inject the OutputLanguageActivity if it has not already been injected. */
  public void inject() {
    if (!injected) {
      injected = true;
      ((OutputLanguageActivity_GeneratedInjector) generatedComponent()).injectOutputLanguageActivity();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first null check skips locking once the manager exists, and the second check inside the
    // lock stops two threads from both creating one.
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
   * Creates the Hilt Component Manager to generate the dependencies.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that view models Hilt knows are built through Hilt, while
    // the rest fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
