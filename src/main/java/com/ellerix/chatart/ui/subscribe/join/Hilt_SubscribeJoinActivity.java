/*
 * Hilt base for SubscribeJoinActivity, layered on PayBaseActivity. Its constructor adds a listener
 * that injects once the context exists, and the component manager is built lazily on first use.
 * onCreate gives view-model creation extras to the SavedStateHandleHolder, onDestroy releases
 * them, and the default ViewModel factory is wrapped so that Hilt can supply view models.
 */
package com.ellerix.chatart.ui.subscribe.join;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellerix.chatart.ui.subscribe.PayBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SubscribeJoinActivity<BIND extends ViewDataBinding> extends PayBaseActivity<BIND> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that threads reading it outside the lock in activityComponentManager see a fully
     * constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    /**
     * inject checks and sets this first, so a second context callback skips the body.
     */
    private boolean injected = false;

    public Hilt_SubscribeJoinActivity() {
        // The cast requires the concrete subclass to be SubscribeJoinActivity; any other subclass
        // throws ClassCastException here.
        addOnContextAvailableListener(new Hilt_SubscribeJoinActivity$1((SubscribeJoinActivity) this));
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
            SubscribeJoinActivity_GeneratedInjector injector = (SubscribeJoinActivity_GeneratedInjector) generatedComponent();
            SubscribeJoinActivity activity = (SubscribeJoinActivity) this;
            injector.getClass();
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Without a Hilt application the holder is never fetched, the field stays null, and
        // onDestroy has nothing to clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = activityComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder receives the default creation extras, so later
            // SavedStateHandle-backed view models can be created.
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
            // Setting the extras to null releases them once the activity is gone.
            savedStateHandleHolder.setExtras(null);
        }
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    public final ActivityComponentManager activityComponentManager() {
        // Double-checked locking: later calls return without locking, and the inner check prevents
        // a second manager from being built concurrently.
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
