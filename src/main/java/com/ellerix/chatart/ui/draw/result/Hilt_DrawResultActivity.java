/*
 * Base activity that ties DrawResultActivity to Hilt. It creates one ActivityComponentManager on
 * first use under a lock, and runs injection once as soon as the context becomes available.
 * ViewModel creation goes through Hilt's activity factory. onCreate gives the saved-state holder
 * the default creation extras, but only when the Application is itself a Hilt component manager,
 * and onDestroy clears those extras again.
 */
package com.ellerix.chatart.ui.draw.result;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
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

public abstract class Hilt_DrawResultActivity<BIND extends ViewDataBinding> extends BindingActivity<BIND> implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so the double-checked creation in getActivityComponentManager publishes a fully
     * built manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Private lock object used only to guard creation of the component manager.
     */
    private final Object componentManagerLock;

    /**
     * Set to true on the first inject call so that later calls do nothing.
     */
    private boolean injected;

    /**
     * Stays null unless onCreate fetched it, which lets onDestroy tell whether there are extras to
     * clear.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_DrawResultActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registered in the constructor so injection starts as soon as the context is available,
        // without subclasses having to call inject.
        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return getActivityComponentManager();
    }

    public final ActivityComponentManager getActivityComponentManager() {
        // Double-checked locking: once the manager is set, the unlocked read skips the lock, and
        // the second check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void inject() {
        // Guards against running injection twice, for example if the context listener fires more
        // than once.
        if (!injected) {
            injected = true;
            DrawResultActivity_GeneratedInjector injector = (DrawResultActivity_GeneratedInjector) generatedComponent();
            DrawResultActivity injectee = (DrawResultActivity) this;
            injector.getClass();
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the Application implements GeneratedComponentManager;
        // otherwise the field stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getActivityComponentManager().getSavedStateHandleHolder();
            // Only an invalid holder is given this activity's default ViewModel creation extras; a
            // valid one is left unchanged.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the holder. Otherwise the extras are cleared after
        // destruction so the holder stops referencing them.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.setExtras(null);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory with Hilt's activity factory, which serves Hilt view models
        // and hands other requests to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
