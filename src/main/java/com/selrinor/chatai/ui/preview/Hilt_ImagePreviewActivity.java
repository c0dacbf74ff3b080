/*
 * Base for ImagePreviewActivity that extends GPreviewActivity and wires in dependency injection.
 * The constructor registers a context-available listener, and that listener calls inject. inject
 * gets the component from the lazily created ActivityComponentManager and passes this activity to
 * injectActivity. The same manager backs both generatedComponent and generatedComponentManager.
 * The default ViewModel factory is the superclass factory wrapped by Hilt's activity factory.
 */
package com.selrinor.chatai.ui.preview;

import androidx.lifecycle.ViewModelProvider;

import com.previewlibrary.GPreviewActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ImagePreviewActivity extends GPreviewActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked first check in componentManager sees a fully built manager written by
   * another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ImagePreviewActivity() {
    _init();
  }

  private void _init() {
    // The cast means every concrete instance must be an ImagePreviewActivity. Registering in the
    // constructor makes injection run as soon as a context is available.
    addOnContextAvailableListener(new Hilt_ImagePreviewActivity$1((ImagePreviewActivity) this));
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: if two threads race here, the second check under the lock ensures
    // only one manager is created.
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager generatedComponentManager() {
    return componentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects this activity through its generated component, at most once.
   */
  public void inject() {
    if (!injected) {
      // Setting the flag before injecting means a second callback, even one that arrives during
      // injection, does nothing.
      injected = true;
      ImagePreviewActivity_GeneratedInjector generatedInjector = (ImagePreviewActivity_GeneratedInjector) generatedComponent();
      ImagePreviewActivity activity = (ImagePreviewActivity) this;
      generatedInjector.injectActivity(activity);
    }
  }
}
