/*
 * Supplies Hilt injection and saved-state wiring for the chat-history list activity. Construction
 * registers a listener that injects once a context exists; onCreate hands view-model creation
 * extras to Hilt's saved-state holder and onDestroy clears them. Every component lookup goes
 * through activityComponentManager, which builds the manager at most once.
 */
package com.ellerix.chatart.ui.chat.history;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ellerix.chatart.base.BindingListActivity2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ChatHistoryActivity<T> extends BindingListActivity2<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a thread that sees it non-null in activityComponentManager also sees a fully
     * built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so repeated calls do nothing after the first.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_ChatHistoryActivity() {
        // androidx dispatches this listener inside ComponentActivity.onCreate, so injection comes
        // before subclass code that follows super.onCreate; the cast throws if the instance is not
        // a ChatHistoryActivity.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                ChatHistoryActivity chatHistoryActivity = (ChatHistoryActivity) Hilt_ChatHistoryActivity.this;
                chatHistoryActivity.inject();
            }
        });
    }

    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt can build annotated view models through this
        // activity, falling back to the delegate for others.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // The entry point declares no members; only the component type is checked.
            ChatHistoryActivity_GeneratedInjector injector = (ChatHistoryActivity_GeneratedInjector) generatedComponent();
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // If the application is not a GeneratedComponentManager, the holder is never fetched and
        // onDestroy finds it null.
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
        // Double-checked locking: the unsynchronized check skips the lock after creation, and the
        // second check inside it keeps two racing threads from each building a manager.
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
