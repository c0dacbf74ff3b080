/*
 * Adds Hilt dependency wiring to SearchFragment on top of BindingFragment. Both onAttach overloads
 * wrap the host context in a component-aware ContextWrapper and then call inject(), which resolves
 * the fragment component lazily through fragmentComponentManager(). getContext() and
 * onGetLayoutInflater() hand out wrapped contexts instead of the raw host context. The wrapper is
 * created once per fragment instance, and onAttach(Activity) requires any later attach to be to
 * the same activity.
 */
package com.ellerix.chatart.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellerix.core.base.BindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SearchFragment<BIND extends ViewDataBinding> extends BindingFragment<BIND> implements GeneratedComponentManagerHolder {
    /**
     * Built once by initComponentContext and reused afterwards; it stays null until that method
     * first runs.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Read from the host context when the wrapper is built; when true, getContext() keeps
     * returning the cached wrapper after super.getContext() becomes null, instead of returning
     * null.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    public final FragmentComponentManager fragmentComponentManager() {
        // Double-checked locking on the volatile field: the inner check stops two threads that
        // both saw null from each creating a manager.
        if (componentManager == null) {
            Object componentManagerLock;
            componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if (this.componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // The injector declares no members, so only the component and the fragment type are checked.
            SearchFragment_GeneratedInjector injector = (SearchFragment_GeneratedInjector) generatedComponent();
            SearchFragment fragment = (SearchFragment) this;
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the flag unset, this behaves like a detached fragment and
        // returns null rather than building a wrapper around null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read only once, together with wrapper creation, so later host contexts
            // do not change it.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both calls are idempotent, since initComponentContext checks for null and inject()
        // checks its flag, so the other onAttach overload repeating them does no extra work.
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater over a wrapper gives views inflated for this fragment a context
        // tied to the fragment's component rather than the bare host.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        boolean b;
        super.onAttach(activity);
        // Example: a retained fragment attached to activity A and later to a new activity B still
        // holds A's wrapper, so findActivity returns A, b is false and checkState throws; on the
        // first attach the wrapper is null and the check passes.
        ContextWrapper contextWrapper = this.componentContext;
        if (contextWrapper == null) {
            b = true;
        } else {
            b = FragmentComponentManager.findActivity(contextWrapper) == activity;
        }
        Preconditions.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory so view models requested from this fragment can be
        // supplied through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
