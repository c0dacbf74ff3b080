/*
 * Abstract base that links the second grade activity into Hilt's activity-scoped graph. The
 * constructor registers a context listener, and when the context becomes available inject() runs.
 * inject() gets the generated component from the lazily built component manager, casts it to the
 * generated injector and calls its method, which takes no argument. The default view-model factory
 * is wrapped by Hilt as well, so view models requested through it can come from Hilt.
 */
package com.selrinor.chatai.ui.grade;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selrinor.chatai.base.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_GradeSecondActivity<BIND extends ViewDataBinding> extends BindingActivity<BIND> implements GeneratedComponentManagerHolder {
  /**
   * Created on first use by componentManager(). It is volatile so that the read outside the lock
   * sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so inject() performs its work at most once.
   */
  private boolean injected = false;

  public Hilt_GradeSecondActivity() {
    init();
  }

  @CallSuper
  private void init() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is null. The second check
    // keeps two racing threads from building two managers.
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
   * Create the {@link ActivityComponentManager} instance for this Activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // Passes the activity's own default factory to Hilt, which wraps it so Hilt view models
    // resolve through the graph.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        // Calls the real super to retrieve the default Factory.
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((GradeSecondActivity_GeneratedInjector) generatedComponent()).injectGradeSecondActivity();
    }
  }
}
