/*
 * Supplies Hilt wiring for the subscription-result activity, which extends PayBaseActivity. A
 * listener registered in the constructor calls inject when a context appears. inject casts the
 * component it gets from generatedComponent, and componentManager creates the
 * ActivityComponentManager lazily under a private lock. onCreate attaches the
 * SavedStateHandleHolder, onDestroy clears its extras, and getDefaultViewModelProviderFactory
 * wraps the default factory with Hilt's.
 */
package com.ellerix.chatart.ui.subscribe.result;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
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

public abstract class Hilt_SubsrcbeResultActivity<BIND extends ViewDataBinding> extends PayBaseActivity<BIND> implements GeneratedComponentManagerHolder {
    private final Object componentManagerLock = new Object();
    /**
     * Volatile, so a thread that finds it non-null without locking also sees a fully constructed
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_SubsrcbeResultActivity() {
        // Registering here means injection needs no call from subclasses and runs once a context
        // exists.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        // If two threads both see null, the one inside the lock creates the manager and the
        // other's re-check finds it set, so only one is built.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // The flag makes repeat calls no-ops. A component that does not implement the injector
        // interface would fail the cast with ClassCastException.
        if (!this.injected) {
            this.injected = true;
            // the entry point declares no members, so only the casts are done
            SubsrcbeResultActivity_GeneratedInjector injector = (SubsrcbeResultActivity_GeneratedInjector) generatedComponent();
            SubsrcbeResultActivity activity = (SubsrcbeResultActivity) this;
            injector.getClass();
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a Hilt application the holder is never fetched and stays null, which is the case
        // onDestroy checks for.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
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
            // Clearing drops the holder's reference to this activity's extras after destruction.
            savedStateHandleHolder.setExtras(null);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
