/*
 * Base for SearchFragment, a data-binding fragment, that wires in dependency injection on attach.
 * Either onAttach overload builds a FragmentContextWrapper around the host context once and then
 * calls inject. inject takes the lazily created FragmentComponentManager's component and passes
 * this fragment to injectSearchFragment. getContext and onGetLayoutInflater hand out wrappers, so
 * callers asking for a context and views the fragment inflates both see a fragment-scoped context.
 * ViewModels default to Hilt's fragment factory wrapped around the superclass factory.
 */
package com.selrinor.chatai.ui.search;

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

public abstract class Hilt_SearchFragment<BIND extends ViewDataBinding> extends BindingFragment<BIND> implements GeneratedComponentManagerHolder {
  /**
   * Built once in initComponentContext. onAttach(Activity) compares its activity with the one
   * being attached.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Stays false until initComponentContext reads it from the host context. So before the first
   * attach, getContext returns null whenever the host context is null.
   */
  private boolean disableGetContextFix;

  public final void initComponentContext() {
    // Runs only once. Later calls, including those from getContext, reuse the first wrapper and
    // flag even if the host context has changed.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field: only one manager is created, and readers never
    // see a half-built one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager generatedComponentManager() {
    return componentManager();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // The condition is true on a first attach, when there is no wrapper yet, or when the existing
    // wrapper's activity is the one now attaching. A fragment reattached to a different activity
    // makes it false.
    Preconditions.a("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity);
    initComponentContext();
    // If both onAttach overloads run for one attach, the injected flag turns the second inject
    // call into a no-op.
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // With no host context and the flag false, this returns null instead of a wrapper. Otherwise
    // it builds the wrapper if needed and returns it.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Cloning the inflater with a wrapper around it gives inflated views a context that leads back
    // to this fragment.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  /**
   * Injects this fragment through its generated component, at most once.
   */
  public void inject() {
    if (!injected) {
      // Set before injecting, so repeated attach calls inject only once.
      injected = true;
      SearchFragment_GeneratedInjector generatedInjector = (SearchFragment_GeneratedInjector) generatedComponent();
      SearchFragment fragment = ((SearchFragment) this);
      generatedInjector.injectSearchFragment(fragment);
    }
  }
}
