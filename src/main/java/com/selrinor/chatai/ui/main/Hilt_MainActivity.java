/*
 * Base activity that builds one ActivityComponentManager on demand and injects itself when a
 * context first becomes available. The constructor registers a listener whose callback runs
 * inject(). inject() reads generatedComponent(), which goes through componentManager(), so the
 * manager is created on first use. The same activity also wraps its default ViewModel factory
 * through Hilt's activity factory. The injected flag keeps later callbacks from injecting a second
 * time.
 */
package com.selrinor.chatai.ui.main;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selrinor.chatai.base.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class of MainActivity that injects it through the generated component once a context is available.
 */
public abstract class Hilt_MainActivity<BIND extends ViewDataBinding> extends BindingActivity<BIND> implements GeneratedComponentManagerHolder {

	/**
	 * Volatile so that the unlocked null check in componentManager() sees a reference that was
	 * fully written under the lock.
	 */
	private volatile ActivityComponentManager componentManager;
	private final Object componentManagerLock = new Object();
	private boolean injected = false;

	public Hilt_MainActivity() {
		addOnContextAvailableListener(new Hilt_MainActivity$1((MainActivity) this));
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the fast path skips the lock once the manager exists.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The check is repeated inside the lock so that two threads that both saw null do
                // not each create a manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the ActivityComponentManager.
     * <p> * Override this method to return customized component for {@link ActivityComponentManager}.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in so that Hilt's activity factory can wrap it rather
        // than replace it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects this activity once through the generated component.
     */
    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a repeated call, for example from a second
            // context callback, returns without doing anything.
            injected = true;
            MainActivity_GeneratedInjector injector = (MainActivity_GeneratedInjector) generatedComponent();
            MainActivity activity = (MainActivity) this;
            injector.injectMainActivity();
        }
    }
}
