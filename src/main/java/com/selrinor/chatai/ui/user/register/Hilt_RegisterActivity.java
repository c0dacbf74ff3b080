/*
 * Abstract base that RegisterActivity extends to add Hilt injection on top of BindingActivity. The
 * constructor registers a context-available listener whose callback calls inject(). inject() gets
 * the activity's component through a lazily built ActivityComponentManager, casts it to
 * RegisterActivity_GeneratedInjector and passes this activity to it. The default ViewModel factory
 * is wrapped so Hilt can supply view models.
 */
package com.selrinor.chatai.ui.user.register;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selrinor.chatai.base.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_RegisterActivity<BIND extends ViewDataBinding> extends BindingActivity<BIND> implements GeneratedComponentManagerHolder {
    /**
     * Built lazily by componentManager() under componentManagerLock; volatile so a thread that
     * sees it non-null also sees a fully constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_RegisterActivity() {
        // The cast requires the runtime object to be a RegisterActivity; any other subclass fails
        // here with ClassCastException.
        RegisterActivity registerActivity = (RegisterActivity) this;
        Hilt_RegisterActivity$1 anon = new Hilt_RegisterActivity$1(registerActivity);
        this.addOnContextAvailableListener(anon);
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Set before injecting, so a repeated context callback or re-entrant call does not
            // inject the activity twice.
            this.injected = true;
            RegisterActivity_GeneratedInjector injector = (RegisterActivity_GeneratedInjector)this.generatedComponent();
            RegisterActivity registerActivity = (RegisterActivity) this;
            injector.inject(registerActivity);
        }

    }
}
