/*
 * Base activity that lazily builds one Hilt activity component manager and injects the concrete
 * SubsrcbeJoinActivity when its context first becomes available. The constructor registers the
 * listener, the listener calls inject, and inject gets the component through componentManager,
 * casts it to the generated injector and injects this instance.
 */
package com.selrinor.chatai.ui.subscribe.join;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selrinor.chatai.base.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SubsrcbeJoinActivity<BIND extends ViewDataBinding> extends BindingActivity<BIND> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation below publishes a fully built manager to other
   * threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SubsrcbeJoinActivity() {
    // The cast requires every instance to be a SubsrcbeJoinActivity; any other subclass fails
    // here.
    addOnContextAvailableListener(new Hilt_SubsrcbeJoinActivity$1((SubsrcbeJoinActivity) this));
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
    return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
  }

  /** Runs injection once, when the context becomes available. */
  public void inject() {
    if (!injected) {
      // Set before injecting, so a second call does nothing, even if the first injection threw.
      injected = true;
      SubsrcbeJoinActivity_GeneratedInjector _generatedComponent = (SubsrcbeJoinActivity_GeneratedInjector) generatedComponent();
      SubsrcbeJoinActivity activity = (SubsrcbeJoinActivity) this;
      _generatedComponent.injectActivity(activity);
    }
  }
}
