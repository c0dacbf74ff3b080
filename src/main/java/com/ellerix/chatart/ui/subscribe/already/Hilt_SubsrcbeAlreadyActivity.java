/*
 * Hilt base for SubsrcbeAlreadyActivity. The constructor registers a context listener that calls
 * inject. The component manager is created lazily on first use and shared by inject,
 * generatedComponent and componentManager. onCreate hands the view-model creation extras to the
 * SavedStateHandleHolder, and onDestroy clears them. The default ViewModel factory is wrapped so
 * that Hilt view models can be created.
 */
package com.ellerix.chatart.ui.subscribe.already;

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

public abstract class Hilt_SubsrcbeAlreadyActivity<BIND extends ViewDataBinding> extends BindingActivity<BIND> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in activityComponentManager publishes a fully
     * built manager to every thread.
     */
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject run its body at most once, so repeated context callbacks do nothing.
     */
    private boolean injected = false;

    public Hilt_SubsrcbeAlreadyActivity() {
        // The cast requires every concrete subclass to be SubsrcbeAlreadyActivity; any other
        // subclass fails with ClassCastException during construction.
        addOnContextAvailableListener(new Hilt_SubsrcbeAlreadyActivity$1((SubsrcbeAlreadyActivity) this));
    }

    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            SubsrcbeAlreadyActivity_GeneratedInjector injector = (SubsrcbeAlreadyActivity_GeneratedInjector) generatedComponent();
            SubsrcbeAlreadyActivity activity = (SubsrcbeAlreadyActivity) this;
            injector.getClass();
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application hosts a Hilt component. Otherwise the
        // field stays null and onDestroy skips the clearing step.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = activityComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // When the holder reports invalid, it is given this activity's default creation extras
            // for SavedStateHandle-backed view models.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Clears the extras so that the holder keeps no reference to them after destruction.
            savedStateHandleHolder.setExtras(null);
        }
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    public final ActivityComponentManager activityComponentManager() {
        // The unlocked check keeps later calls lock-free. The second check under the lock stops
        // two threads from both creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
