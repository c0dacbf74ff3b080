/*
 * Base activity that connects CreateResultActivity to Hilt on top of BindingListActivity. The
 * constructor registers a listener so inject runs once a Context is available. inject looks up the
 * component through an ActivityComponentManager that is built lazily. The same manager backs the
 * default ViewModel factory and, in onCreate, supplies the SavedStateHandleHolder, whose extras
 * onDestroy clears again.
 */
package com.ellerix.chatart.ui.create.result;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellerix.chatart.base.BindingListActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_CreateResultActivity<BIND extends ViewDataBinding> extends BindingListActivity<BIND> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked first check in activityComponentManager sees a fully built
     * manager set by another thread.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Set in onCreate only when the application is a GeneratedComponentManager, and null
     * otherwise, which is why onDestroy checks it.
     */
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so that repeated context-available callbacks look up the component only once.
     */
    private boolean injected = false;

    public Hilt_CreateResultActivity() {
        // The cast expects every concrete subclass to be CreateResultActivity; any other subclass
        // throws ClassCastException here.
        addOnContextAvailableListener(new Hilt_CreateResultActivity$1((CreateResultActivity) this));
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            CreateResultActivity_GeneratedInjector createResultActivity_GeneratedInjector = (CreateResultActivity_GeneratedInjector) generatedComponent();
            CreateResultActivity activity = (CreateResultActivity) this;
            createResultActivity_GeneratedInjector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }

    // Creates the component manager once, guarded by double-checked locking
    public final ActivityComponentManager activityComponentManager() {
        if (this.componentManager == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                // The second check inside the lock stops two threads that both saw null from
                // building two managers.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Skips the holder setup when the application is not a GeneratedComponentManager, so
        // savedStateHandleHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
            SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
            // Creation extras are stored only when isInvalid() returns true.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Clears the creation extras so the holder no longer refers to them after the activity
            // is destroyed.
            savedStateHandleHolder.setExtras(null);
        }
    }
}
