/*
 * Base class that hooks the subscribe-join activity into Hilt dependency injection. The
 * constructor registers a listener so that inject runs once the activity's context is available.
 * inject gets the activity component through componentManager, which creates its manager lazily
 * and at most once. ViewModels come from a Hilt-wrapped version of the superclass factory.
 */
package com.selrinor.chatai.ui.subscribe.join;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selrinor.chatai.ui.subscribe.PayBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SubscribeJoinActivity<BIND extends ViewDataBinding> extends PayBaseActivity<BIND> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SubscribeJoinActivity() {
    // Registering here means every instance is injected when its context becomes available,
    // without subclasses calling inject themselves.
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(@NonNull Context context) {
            Hilt_SubscribeJoinActivity.this.inject();
          }
        });
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking on a volatile field, so only one ActivityComponentManager is ever
    // stored, even under concurrent first calls.
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null)
          this.componentManager = createComponentManager(); 
      } 
      return this.componentManager;
    } 
    return this.componentManager;
  }

  public GeneratedComponentManager generatedComponentManager() {
    return componentManager();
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
    // The superclass factory is passed in as the one Hilt wraps.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!this.injected) {
      // Setting the flag first keeps repeated calls from injecting again; the casts require this
      // object to be a SubscribeJoinActivity.
      this.injected = true;
      SubscribeJoinActivity_GeneratedInjector injector = (SubscribeJoinActivity_GeneratedInjector)generatedComponent();
      SubscribeJoinActivity activity = (SubscribeJoinActivity)this;
      injector.injectSubscribeJoinActivity(activity);
    } 
  }
}
