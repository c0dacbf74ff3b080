/*
 * Wires DrawPayResultActivity into Hilt and sits between that activity and PayBaseActivity. The
 * constructor registers a listener that calls inject. inject builds one ActivityComponentManager
 * on demand, casts its generated component to DrawPayResultActivity_GeneratedInjector and injects
 * this activity a single time. The default ViewModel factory is replaced by Hilt's activity
 * factory, which wraps the inherited one.
 */
package com.ellerix.chatart.ui.draw.purchase.result;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellerix.chatart.ui.subscribe.PayBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_DrawPayResultActivity<BIND extends ViewDataBinding> extends PayBaseActivity<BIND> implements GeneratedComponentManagerHolder {
  /**
   * Created lazily by componentManager. It is volatile so a manager built under the lock is seen
   * fully formed by other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_DrawPayResultActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context-available callback because the constructor runs before the
    // activity has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // The flag turns any later call into a no-op, so members are injected only once per instance.
    if (!injected) {
      injected = true;
      ((DrawPayResultActivity_GeneratedInjector) generatedComponent()).injectActivity((DrawPayResultActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
