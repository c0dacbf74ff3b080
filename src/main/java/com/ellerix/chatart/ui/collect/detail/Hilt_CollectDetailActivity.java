/*
 * Base activity that wires CollectDetailActivity into Hilt's activity component on top of
 * BindingListActivity. The constructor registers a listener so that inject runs when the context
 * first becomes available. inject resolves the component through a lazily created
 * ActivityComponentManager. onCreate hands view-model creation extras to the manager's
 * SavedStateHandleHolder, and onDestroy clears them again. The default view-model factory is
 * wrapped so Hilt can supply view models.
 */
package com.ellerix.chatart.ui.collect.detail;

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

public abstract class Hilt_CollectDetailActivity<BIND extends ViewDataBinding> extends BindingListActivity<BIND> implements GeneratedComponentManagerHolder {
    /**
     * Created lazily by getOrCreateComponentManager; volatile so the unlocked first read sees a
     * fully published manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_CollectDetailActivity() {
        // The cast requires the concrete subclass to be CollectDetailActivity; any other subclass
        // would throw ClassCastException at construction.
        addOnContextAvailableListener(new Hilt_CollectDetailActivity$1((CollectDetailActivity) this));
    }

    public GeneratedComponentManager componentManager() {
        return getOrCreateComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getOrCreateComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // This guard makes repeated calls, for example a second context-available callback, return
        // without resolving the component again.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The entry point declares no members, so only the component is resolved.
        ((CollectDetailActivity_GeneratedInjector) generatedComponent()).getClass();
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The holder is read only when the application hosts a Hilt component. Otherwise
        // savedStateHandleHolder stays null, and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getOrCreateComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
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
            savedStateHandleHolder.setExtras(null);
        }
    }

    public final ActivityComponentManager getOrCreateComponentManager() {
        // Double-checked locking. The outer test skips the lock once the manager exists. The inner
        // test stops two threads that both saw null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
