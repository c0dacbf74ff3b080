/*
 * Base class that hooks the subscribe-result activity into Hilt dependency injection. A listener
 * registered in the constructor calls inject once the activity's context is available. inject
 * fetches the activity component through componentManager, which creates its manager lazily and at
 * most once. ViewModels are created through a Hilt-wrapped version of the superclass factory.
 */
package com.selrinor.chatai.ui.subscribe.result;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selrinor.chatai.base.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SubsrcbeResultActivity<BIND extends ViewDataBinding> extends BindingActivity<BIND> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SubsrcbeResultActivity() {
    // Registering in the constructor means every instance is injected when its context becomes
    // available, with no call needed from subclasses.
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(@NonNull Context context) {
            Hilt_SubsrcbeResultActivity.this.inject();
          }
        });
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking on a volatile field, so concurrent first calls still store a single
    // ActivityComponentManager.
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
      // The flag is set before injecting so that later calls do nothing; the casts require this
      // object to be a SubsrcbeResultActivity.
      this.injected = true;
      SubsrcbeResultActivity_GeneratedInjector injector = (SubsrcbeResultActivity_GeneratedInjector)generatedComponent();
      SubsrcbeResultActivity activity = (SubsrcbeResultActivity)this;
      injector.injectSubsrcbeResultActivity(activity);
    } 
  }
}
