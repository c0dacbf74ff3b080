/*
 * Wires Hilt injection into SetMealActivity: the constructor registers a listener that calls
 * inject(), which runs once and reaches the activity component through generatedComponent(), whose
 * manager componentManager() builds lazily. The default view-model factory is routed through Hilt
 * too.
 */
package com.selrinor.chatai.ui.subscribe.set_meal;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selrinor.chatai.ui.subscribe.PayBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SetMealActivity<BIND extends ViewDataBinding> extends PayBaseActivity<BIND> implements GeneratedComponentManagerHolder {

    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Injects the activity as soon as a context is available.
     */
    public Hilt_SetMealActivity()
    {
        // The cast means only a SetMealActivity can construct this class; another subclass fails
        // here with ClassCastException.
        addOnContextAvailableListener(new Hilt_SetMealActivity$1((SetMealActivity) this));
    }

    @Override
    public final ActivityComponentManager componentManager()
    {
        // Double-checked locking: volatile lets the unlocked read see a fully built manager, and
        // the check under the lock keeps two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager()
    {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent()
    {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject()
    {
        if (!injected) {
            // Set before the lookup, so repeat callbacks skip injection and a failed injection is
            // not retried.
            injected = true;
            SetMealActivity_GeneratedInjector injector = (SetMealActivity_GeneratedInjector) generatedComponent();
            SetMealActivity activity = (SetMealActivity) this;
            injector.injectSetMealActivity();
        }
    }

}
