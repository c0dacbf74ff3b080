/*
 * Base class for LoginActivity; the constructor casts this to that type. A context listener added
 * in the constructor calls inject. inject takes the activity component from the lazily created
 * componentManager and passes the activity to the entry point. Default view-model factories pass
 * through Hilt's activity factory, wrapped around the parent's.
 */
package com.selrinor.chatai.ui.user.login;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selrinor.chatai.base.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_LoginActivity<BIND extends ViewDataBinding> extends BindingActivity<BIND> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager assigned inside the lock is visible to readers that take the fast,
   * unlocked path.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the component lookup, so even if that lookup throws, later calls skip injection.
   */
  private boolean injected = false;

  public Hilt_LoginActivity() {
    super();
    addOnContextAvailableListener(new Hilt_LoginActivity$1((LoginActivity) this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The second null test inside the lock keeps two racing threads from each creating an
    // ActivityComponentManager.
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
      LoginActivity_GeneratedInjector injector = (LoginActivity_GeneratedInjector) this.generatedComponent();
      // Checks that this is a LoginActivity.
      LoginActivity activity = (LoginActivity) this;
      // This entry point takes the activity as its argument, so the component can set up the
      // activity's members.
      injector.inject(activity);
    }
  }
}
