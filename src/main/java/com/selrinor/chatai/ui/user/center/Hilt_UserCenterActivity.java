/*
 * Base activity that adds Hilt injection to the data-binding base class for UserCenterActivity.
 * The constructor registers a context listener, so inject runs once a Context exists. inject takes
 * the component from a lazily built manager and passes this activity to the entry point.
 */
package com.selrinor.chatai.ui.user.center;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selrinor.chatai.base.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_UserCenterActivity<BIND extends ViewDataBinding> extends BindingActivity<BIND> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager hands other threads a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a repeated context callback skips the body and fields are injected
   * only once.
   */
  private boolean injected = false;

  public Hilt_UserCenterActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Casting this to UserCenterActivity throws ClassCastException if any other subclass extends
    // this class.
    this.addOnContextAvailableListener(new Hilt_UserCenterActivity$1((UserCenterActivity) this));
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
    // The check outside the lock skips locking once the manager exists; the check inside stops two
    // threads from each building one.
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
      UserCenterActivity_GeneratedInjector injector = (UserCenterActivity_GeneratedInjector) generatedComponent();
      UserCenterActivity activity = (UserCenterActivity) this;
      injector.injectUserCenterActivity(activity);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory is passed as the fallback for view models that Hilt does not create.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
