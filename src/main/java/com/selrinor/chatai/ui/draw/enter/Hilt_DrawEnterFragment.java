/*
 * Wires DrawEnterFragment into Hilt and sits between that fragment and BindingListFragment2. On
 * attach it wraps the base context in a FragmentContextWrapper, which getContext then returns, and
 * runs inject. inject builds one FragmentComponentManager on demand, casts its generated component
 * to DrawEnterFragment_GeneratedInjector and calls injectFragment once. Layout inflaters and the
 * default ViewModel factory are swapped for Hilt-aware ones.
 */
package com.selrinor.chatai.ui.draw.enter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selrinor.chatai.base.BindingListFragment2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_DrawEnterFragment<BIND extends ViewDataBinding> extends BindingListFragment2<BIND> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Read from Hilt's flag when the wrapper is built. While false, getContext returns null whenever
   * the base context is null.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once a manager exists, and the
    // inner check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // Both onAttach overloads call inject, and this flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((DrawEnterFragment_GeneratedInjector) generatedComponent()).injectFragment();
    }
  }

  @Override
  public Context getContext() {
    // Once detached, super.getContext() is null, so with the fix on, callers get null instead of a
    // stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a FragmentContextWrapper gives views inflated for this fragment a context tied
    // to it.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // True if no wrapper exists yet or the wrapper resolves to this same activity. For example,
    // re-attaching to activity A passes, but attaching to B after A gives false.
    boolean isAttachingActivity = componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity;
    Preconditions.a(
        "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.",
        new Object[] { }, isAttachingActivity);
    ensureComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
