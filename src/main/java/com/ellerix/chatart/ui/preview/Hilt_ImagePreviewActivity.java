/*
 * Adds Hilt dependency wiring to ImagePreviewActivity on top of GPreviewActivity. The constructor
 * registers a context-available listener that calls inject() once the activity has a context, and
 * inject() asks activityComponentManager() for the component, which is built lazily on first use.
 * onCreate hands the default view-model creation extras to the component's SavedStateHandleHolder
 * and onDestroy clears them. getDefaultViewModelProviderFactory passes the superclass factory to
 * Hilt for wrapping.
 */
package com.ellerix.chatart.ui.preview;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.previewlibrary.GPreviewActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ImagePreviewActivity extends GPreviewActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the lock-free null check in activityComponentManager sees a manager that another
     * thread created under the lock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject() so that repeated context callbacks run the component lookup at most once.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_ImagePreviewActivity() {
        addOnContextAvailableListener(new Hilt_ImagePreviewActivityContextListener((ImagePreviewActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    /**
     * Overridable hook that activityComponentManager calls at most once per activity instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }

    public final ActivityComponentManager activityComponentManager() {
        // Double-checked locking: the outer check skips the lock after creation, and the inner
        // check stops two threads that both saw null from each building a manager.
        if (componentManager == null) {
            Object componentManagerLock;
            componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if (this.componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // The injector declares no members, so only the component and the activity type are checked.
            ImagePreviewActivity_GeneratedInjector injector = (ImagePreviewActivity_GeneratedInjector) generatedComponent();
            ImagePreviewActivity activity = (ImagePreviewActivity) this;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because of the short-circuit, the holder field stays null unless the application is a
        // GeneratedComponentManager. The holder is kept even when isInvalid() is false, so onDestroy
        // checks only for null.
        if ((getApplication() instanceof GeneratedComponentManager) && (savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Dropping the extras on destroy releases the holder's reference to this activity's
            // creation extras.
            savedStateHandleHolder.setExtras(null);
        }
    }
}
