/*
 * Abstract base that links the result activity into Hilt's activity-scoped graph. The constructor
 * registers a context listener, and when the context becomes available inject() runs. inject()
 * fetches the generated component through the lazily created component manager, casts it to the
 * generated injector and calls its method, which takes no argument. The activity's default
 * view-model factory is also wrapped by Hilt, so view models obtained through it can come from
 * Hilt.
 */
package com.selrinor.chatai.ui.draw.result;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selrinor.chatai.base.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_DrawResultActivity<BIND extends ViewDataBinding> extends BindingActivity<BIND> implements GeneratedComponentManagerHolder {
  /**
   * Filled on first use by componentManager(). It is volatile so that the check made outside the
   * lock sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a second inject() returns without doing anything.
   */
  private boolean injected = false;

  public Hilt_DrawResultActivity() {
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
    // Double-checked locking: the lock is taken only while the manager is still null. The second
    // check keeps two threads from each creating one.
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
      ((DrawResultActivity_GeneratedInjector) generatedComponent()).injectDrawResultActivity();
    }
  }
}
