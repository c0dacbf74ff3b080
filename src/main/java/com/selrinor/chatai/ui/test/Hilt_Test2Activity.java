/*
 * Wires Hilt injection into Test2Activity on top of BindingActivity: the constructor registers a
 * listener that calls inject(), which runs once and reaches the activity component via
 * generatedComponent(), built lazily by componentManager(). The default view-model factory also
 * goes through Hilt.
 */
package com.selrinor.chatai.ui.test;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selrinor.chatai.base.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_Test2Activity<BIND extends ViewDataBinding> extends BindingActivity<BIND> implements GeneratedComponentManagerHolder {

    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Injects the activity as soon as a context is available.
     */
    public Hilt_Test2Activity()
    {
        // The cast means only a Test2Activity can construct this class; another subclass fails
        // here with ClassCastException.
        addOnContextAvailableListener(new Hilt_Test2Activity$1((Test2Activity) this));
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
            // Set before the lookup, so later callbacks skip injection and a failed one is not
            // retried.
            injected = true;
            Test2Activity_GeneratedInjector injector = (Test2Activity_GeneratedInjector) generatedComponent();
            Test2Activity activity = (Test2Activity) this;
            injector.injectTest2Activity();
        }
    }

}
