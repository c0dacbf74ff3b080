/*
 * Base activity that ties a BindingActivity subclass into Hilt's activity-level graph. The
 * constructor registers a listener so inject() runs once a context exists. Injection, the
 * view-model factory and the saved-state holder all go through one ActivityComponentManager that
 * each instance creates lazily and then reuses. onCreate passes view-model creation extras to the
 * saved-state holder, and onDestroy clears them again.
 */
package com.ellerix.chatart.ui.setting.language;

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

public abstract class Hilt_OutputLanguageActivity<BIND extends ViewDataBinding> extends BindingActivity<BIND> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in lazyComponentManager sees a manager fully published
     * by another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    /**
     * Stays null unless onCreate ran under an application that is a GeneratedComponentManager,
     * which is why onDestroy checks it.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_OutputLanguageActivity() {
        // The cast requires every instance to be an OutputLanguageActivity, otherwise construction
        // throws ClassCastException.
        addOnContextAvailableListener(new Hilt_OutputLanguageActivity$1((OutputLanguageActivity) this));
    }

    public GeneratedComponentManager<Object> componentManager() {
        return lazyComponentManager();
    }

    /**
     * Hook that lazyComponentManager calls at most once per instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's activity factory as its delegate, so injected
        // view models and plain ones come from the same provider.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag makes injection happen at most once, however many times the context callback
        // fires.
        if (!this.injected) {
            this.injected = true;
            ((OutputLanguageActivity_GeneratedInjector) generatedComponent()).getClass();
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // hand the creation extras to a holder that has not been set up yet
        if ((getApplication() instanceof GeneratedComponentManager) && (this.savedStateHandleHolder = lazyComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            // A holder that reports itself valid is left untouched, so its existing extras are not
            // overwritten.
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Releases the extras when the activity is destroyed; the null check covers an
            // activity whose onCreate never assigned the holder.
            savedStateHandleHolder.setExtras(null);
        }
    }

    public final ActivityComponentManager lazyComponentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check under the lock stops two threads from each creating one.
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
