/*
 * Base class that hooks SubsrcbeAlreadyActivity into Hilt. The constructor registers a
 * context-available listener. That listener calls inject, which takes the activity component from
 * a lazily built ActivityComponentManager, casts it to the injector interface and passes the
 * activity in for injection. The manager is built once per activity and shared with
 * generatedComponent.
 */
package com.selrinor.chatai.ui.subscribe.already;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selrinor.chatai.base.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SubsrcbeAlreadyActivity<BIND extends ViewDataBinding> extends BindingActivity<BIND> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that threads reading it without the lock see a complete manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SubsrcbeAlreadyActivity() {
    // The cast fails with ClassCastException unless the runtime class is SubsrcbeAlreadyActivity.
    addOnContextAvailableListener(new Hilt_SubsrcbeAlreadyActivity$1((SubsrcbeAlreadyActivity) this));
  }

  /**
   * This will inject the SubsrcbeAlreadyActivity if it has not already been injected. */
  public void inject() {
    if (!injected) {
      // Setting the flag first makes every later call, including a repeated listener callback,
      // skip injection.
      injected = true;
      ((SubsrcbeAlreadyActivity_GeneratedInjector) generatedComponent()).injectSubscribeAlreadyActivity((SubsrcbeAlreadyActivity) this);
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Outer check avoids locking after creation, and the inner check keeps two racing threads from
    // both building a manager.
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
    // View models that Hilt provides come from Hilt's factory, and the rest use the superclass
    // default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
