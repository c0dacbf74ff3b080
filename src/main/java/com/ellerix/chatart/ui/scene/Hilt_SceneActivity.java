/*
 * Adds Hilt dependency wiring to SceneActivity on top of the data-binding base BindingActivity,
 * generic over the same binding type. A context-available listener registered in the constructor
 * calls inject(), which fetches the activity component from a lazily created
 * ActivityComponentManager. onCreate passes view-model creation extras to the component's
 * SavedStateHandleHolder and onDestroy clears them. The default view-model factory is wrapped so
 * Hilt can build view models.
 */
package com.ellerix.chatart.ui.scene;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellerix.core.base.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SceneActivity<BIND extends ViewDataBinding> extends BindingActivity<BIND> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a manager created under the lock by one thread is visible to the lock-free check
     * in activityComponentManager on another.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the component lookup, so a repeated context callback or a second call skips the
     * work.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_SceneActivity() {
        // Registering during construction puts the listener in place before the activity can
        // receive a context.
        addOnContextAvailableListener(new Hilt_SceneActivityContextListener((SceneActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    /**
     * Subclasses may override this to supply another manager; it is invoked at most once per
     * instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }

    public final ActivityComponentManager activityComponentManager() {
        // Second null check inside the lock: two threads can both pass the first check, and only
        // the first to take the lock creates the manager.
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
            SceneActivity_GeneratedInjector injector = (SceneActivity_GeneratedInjector) generatedComponent();
            SceneActivity activity = (SceneActivity) this;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass default factory to Hilt, which returns the wrapping factory this
        // activity uses for view models.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // With an application that is not a GeneratedComponentManager, the holder is never
        // assigned. The assignment happens before isInvalid() is tested, so the holder can be non-null
        // even when nothing is stored.
        if ((getApplication() instanceof GeneratedComponentManager) && (savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Only a holder captured in onCreate is cleared; when the application is not a
            // GeneratedComponentManager the field stays null and nothing happens.
            savedStateHandleHolder.setExtras(null);
        }
    }
}
