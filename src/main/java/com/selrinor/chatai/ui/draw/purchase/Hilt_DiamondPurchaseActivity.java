/*
 * Wires DiamondPurchaseActivity into Hilt and sits between that activity and PayBaseActivity. The
 * constructor registers a listener that calls inject. inject builds one ActivityComponentManager
 * on demand, casts its generated component to DiamondPurchaseActivity_GeneratedInjector and calls
 * injectActivity a single time. The default ViewModel factory becomes Hilt's activity factory
 * wrapping the inherited one.
 */
package com.selrinor.chatai.ui.draw.purchase;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selrinor.chatai.ui.subscribe.PayBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_DiamondPurchaseActivity<BIND extends ViewDataBinding> extends PayBaseActivity<BIND> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_DiamondPurchaseActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred to this callback because the constructor runs before the activity has
    // a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile read avoids locking once built, and the second check under the lock stops two
    // threads from each creating a manager.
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

  public void inject() {
    // The flag makes repeat calls no-ops, so injection happens only once per instance.
    if (!injected) {
      injected = true;
      ((DiamondPurchaseActivity_GeneratedInjector) generatedComponent()).injectActivity();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
