/*
 * Abstract base for FeedbackActivity that adds Hilt injection to the BindingActivity lifecycle.
 * The constructor's context-available listener calls inject, which builds or reuses one
 * ActivityComponentManager, casts its component to FeedbackActivity_GeneratedInjector and passes
 * this activity to injectFeedbackActivity. View models requested through the default factory go
 * through Hilt's activity factory.
 */
package com.selrinor.chatai.ui.setting.feedback;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selrinor.chatai.base.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_FeedbackActivity<BIND extends ViewDataBinding> extends BindingActivity<BIND> implements GeneratedComponentManagerHolder {
  /**
   * Created lazily by componentManager under componentManagerLock; volatile so a reader outside
   * the lock never sees a partly built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_FeedbackActivity() {
    super();
    // The cast requires every concrete subclass to be a FeedbackActivity, otherwise the
    // constructor throws a ClassCastException.
    addOnContextAvailableListener(new Hilt_FeedbackActivity$1((FeedbackActivity) this));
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Marked before the injector call, so only the first inject call injects and any repeat
      // returns at once.
      injected = true;
      ((FeedbackActivity_GeneratedInjector) generatedComponent()).injectFeedbackActivity((FeedbackActivity) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory in as the delegate of Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
