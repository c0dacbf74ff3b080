/*
 * Base fragment for AssistantFragment that gives it a Hilt-aware context and injects it when
 * attached. Both onAttach overloads create the wrapped component context first and then call
 * inject(). inject() pulls the component through componentManager() and passes this fragment to
 * the injector. getContext() and onGetLayoutInflater() hand out FragmentContextWrapper instances
 * instead of the raw host context. A single componentContext is kept across attaches, and the
 * onAttach(Activity) precondition rejects a later attach to a different activity.
 */
package com.selrinor.chatai.ui.main.assistant;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selrinor.chatai.base.RefreshListFragment;
import com.selrinor.chatai.entity.AllResBean;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Base class of AssistantFragment that wraps its context and injects it through the generated component on attach.
 */
public abstract class Hilt_AssistantFragment<BIND extends ViewDataBinding, DATA extends AllResBean> extends RefreshListFragment<BIND, DATA> implements GeneratedComponentManagerHolder {

	/**
	 * Volatile so that the unlocked read in componentManager() sees only a fully assigned manager.
	 */
	private volatile FragmentComponentManager componentManager;
	private final Object componentManagerLock = new Object();
	/**
	 * Wrapper around the host context, created once by ensureComponentContext() and returned by
	 * getContext() afterwards.
	 */
	private ContextWrapper componentContext;
	/**
	 * Read from the host context when the wrapper is first created; it decides whether
	 * getContext() returns null while there is no underlying context.
	 */
	private boolean disableGetContextFix;
	private boolean injected = false;

	public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second null check inside the lock keeps concurrent first
        // calls from building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the FragmentComponentManager.
     * <p>
     * Override this method to return customized component for FragmentComponentManager, that depends on 'this' Fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach, componentContext is null and the check passes. On a later attach,
        // the activity behind the kept wrapper must be the one passed in, otherwise
        // Preconditions.a raises the given message.
        Preconditions.a("onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
            new Object[] {}, componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity);
        // The wrapper is created before inject() so that getContext() already returns it while
        // injection runs.
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a FragmentContextWrapper so that views inflated by this
        // fragment get a context tied to this fragment rather than only to the activity.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void ensureComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both, even
        // after the fragment reattaches.
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If both onAttach overloads run for one attach, the injected flag turns the second
        // inject() into a no-op.
        ensureComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // With no underlying context and the fix enabled, null is returned. With the fix disabled,
        // it falls through and returns componentContext, which may be a wrapper from an earlier
        // attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Inject this Fragment.
     */
    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so repeated attaches or both onAttach overloads
            // inject this fragment only once.
            injected = true;
            AssistantFragment_GeneratedInjector injector = (AssistantFragment_GeneratedInjector) generatedComponent();
            AssistantFragment fragment = (AssistantFragment) this;
            injector.injectAssistantFragment(fragment);
        }
    }
}
