/*
 * Adds Hilt injection and saved-state handling to the image edit activity. Its constructor queues
 * injection for when a context becomes available. onCreate passes default view-model creation
 * extras to Hilt's holder when the holder is invalid, and onDestroy sets them back to null. The
 * activity component manager is created lazily, once, behind a lock.
 */
package com.ellerix.chatart.ui.chat.ocr;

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

public abstract class Hilt_ImageEditActivity<BIND extends ViewDataBinding> extends BindingActivity<BIND> implements GeneratedComponentManagerHolder {
    /**
     * Read outside the lock, so volatile publication is what makes the lazily built manager
     * visible to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Once true, later inject calls return without touching the component.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_ImageEditActivity() {
        // Runs from ComponentActivity.onCreate through androidx's context-aware helper; casting
        // fails with ClassCastException for any subclass other than ImageEditActivity.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                ImageEditActivity imageEditActivity = (ImageEditActivity) Hilt_ImageEditActivity.this;
                imageEditActivity.inject();
            }
        });
    }

    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }

    /**
     * Overridable; activityComponentManager calls it at most once per activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory delegates to the superclass factory for view models it does not
        // handle.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // The entry point declares no members; only the component type is checked.
            ImageEditActivity_GeneratedInjector injector = (ImageEditActivity_GeneratedInjector) generatedComponent();
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Non-Hilt applications leave savedStateHandleHolder null, which onDestroy checks before
        // clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = activityComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.setExtras(null);
        }
    }

    public final ActivityComponentManager activityComponentManager() {
        // The second null check under the lock stops two threads that both passed the first from
        // creating separate managers.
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
