/*
 * Base for MeFragment, a data-binding fragment, that injects its dependencies when attached. Both
 * onAttach overloads first build a FragmentContextWrapper around the host context, a single time,
 * and then call inject. inject gets the component from a lazily created FragmentComponentManager
 * and hands this fragment to injectMeFragment. The wrapper is also what getContext returns and
 * what the cloned layout inflater uses, so fragment code and inflated views work through the
 * fragment-scoped context. The default ViewModel factory is Hilt's fragment factory around the
 * superclass factory.
 */
package com.selrinor.chatai.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selrinor.chatai.base.BindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MeFragment<BIND extends ViewDataBinding> extends BindingFragment<BIND> implements GeneratedComponentManagerHolder {
    /**
     * Created once from the host context. Later onAttach(Activity) calls check its activity
     * against the new one.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    /**
     * False until initComponentContext reads it from the host context. That read happens only
     * once, together with building the wrapper.
     */
    private boolean disableGetContextFix;

    public final void initComponentContext() {
        // The null check makes this idempotent. getContext and both onAttach overloads can all
        // call it, and only the first call reads the host context.
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // The first unlocked check skips locking once the manager exists. The second check under
        // the lock stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public GeneratedComponentManager generatedComponentManager() {
        return componentManager();
    }

    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Example: the first attach to activity A has no wrapper, so sameActivity stays true. A
        // later attach to activity B, while the wrapper still points at A, sets it false.
        boolean sameActivity = true;
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.a("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], sameActivity);
        initComponentContext();
        // The injected flag makes this a no-op when the other onAttach overload has already
        // injected during the same attach.
        inject();
    }

    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    public Context getContext() {
        Context context = super.getContext();
        // Before attach, when the host context is null and the flag is still false, the result is
        // null. Once a context exists, callers always get the wrapper instead of the raw host
        // context.
        if (context == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this clone get a context wrapping the inflater and this fragment.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    /* Injects this fragment through its generated component, at most once. */
    public void inject() {
        if (!this.injected) {
            // Marked before injecting, so a second call, even one made during injection, returns
            // at once.
            this.injected = true;
            MeFragment_GeneratedInjector meFragment_GeneratedInjector = (MeFragment_GeneratedInjector) generatedComponent();
            MeFragment fragment = (MeFragment) this;
            meFragment_GeneratedInjector.injectMeFragment(fragment);
        }
    }
}
