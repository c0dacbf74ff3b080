/*
 * Abstract base that links the record list activity into Hilt's activity-scoped graph. The
 * constructor registers a context listener, and when the context becomes available inject() runs.
 * inject() gets the generated component through the lazily built component manager, casts it to
 * the generated injector interface and hands this activity to it. The same activity also supplies
 * the default view-model factory, wrapped by Hilt, so view models obtained through it come from
 * Hilt.
 */
package com.ellerix.chatart.ui.draw.record;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellerix.chatart.base.BindingListActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_DrawRecordActivity<BIND extends ViewDataBinding> extends BindingListActivity<BIND> implements GeneratedComponentManagerHolder {
  /**
   * Built on first use by componentManager(). It is volatile so that the unlocked null check sees
   * a fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so inject() does its work only once per activity instance.
   */
  private boolean injected = false;

  public Hilt_DrawRecordActivity() {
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
    // Double-checked locking: the lock is taken only while no manager exists yet. The inner check
    // stops two racing threads from each building a manager.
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
    // Wraps the activity's own default factory, so Hilt can create its view models and fall back
    // on the plain factory for the rest.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        // Calls the real super to retrieve the default Factory.
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((DrawRecordActivity_GeneratedInjector) generatedComponent()).injectDrawRecordActivity((DrawRecordActivity) this);
    }
  }
}
