/*
 * Base activity for AssistantAdviceActivity that creates one ActivityComponentManager on demand
 * and injects itself once a context is available. The constructor registers a listener whose
 * callback calls inject(). inject() fetches generatedComponent() through componentManager(), so
 * the first injection is what creates the manager. The default ViewModel factory is wrapped by
 * Hilt's activity factory. The injected flag makes every later inject() call return immediately.
 */
package com.selrinor.chatai.ui.main.assistant;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selrinor.chatai.base.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class of AssistantAdviceActivity that injects it through the generated component once a context is available.
 */
public abstract class Hilt_AssistantAdviceActivity<BIND extends ViewDataBinding> extends BindingActivity<BIND> implements GeneratedComponentManagerHolder {

	/**
	 * Volatile so that a thread doing the unlocked null check sees the manager only after it has
	 * been fully assigned under the lock.
	 */
	private volatile ActivityComponentManager componentManager;
	private final Object componentManagerLock = new Object();
	private boolean injected = false;

	public Hilt_AssistantAdviceActivity() {
		addOnContextAvailableListener(new Hilt_AssistantAdviceActivity$1((AssistantAdviceActivity) this));
    }

    public final ActivityComponentManager componentManager() {
        // First check without locking keeps calls cheap once the manager exists.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Second check under the lock stops two threads that both saw null from creating
                // two managers.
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
        // The superclass factory is handed to Hilt's activity factory as the fallback it wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects this activity once through the generated component.
     */
    public void inject() {
        if (!injected) {
            // The flag is flipped before the injector runs, so a second call, for example from a
            // repeated context callback, does nothing.
            injected = true;
            AssistantAdviceActivity_GeneratedInjector injector = (AssistantAdviceActivity_GeneratedInjector) generatedComponent();
            AssistantAdviceActivity activity = (AssistantAdviceActivity) this;
            injector.injectAssistantAdviceActivity();
        }
    }
}
