/*
 * Base fragment that connects ChatFragment to Hilt. On attach, it wraps the host context in a
 * component context once, checks that the fragment has not moved to a different activity, and
 * injects once. getContext and the layout inflater both return that wrapper, so views and lookups
 * reach the fragment's component. The component manager is built lazily with double-checked
 * locking, as in the activity base.
 */
package com.ellerix.chatart.ui.chat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellerix.chatart.base.BindingListFragment2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ChatFragment<BIND extends ViewDataBinding> extends BindingListFragment2<BIND> implements GeneratedComponentManagerHolder {
  /**
   * Host context wrapped so it carries the fragment's component. It is created once by
   * ensureComponentContext and kept across detach.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the context when the wrapper is built. It decides whether getContext returns null
   * while the fragment is detached.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
  public Context getContext() {
    // While detached, super.getContext returns null. With the fix enabled this returns null rather
    // than the retained wrapper; with it disabled, the wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with the component context so that views inflated for this fragment
    // resolve against its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    boolean z;
    // Passes when no wrapper exists yet or the wrapper belongs to this same activity. Reattaching
    // to a different activity fails the check below.
    if ((componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity)) {
      z = true;
    } else  {
      z = false;
    }
    Preconditions.checkState(z, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // This overload skips the same-activity check and only builds the wrapper and injects.
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  public final void ensureComponentContext() {
    // Builds the wrapper only once. disableGetContextFix is read at the same moment from the
    // context current then.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // Ensures the two onAttach overloads, which may both run, resolve the component only once.
    if (!injected) {
      injected = true;
      // The entry point declares no members, so only the component is resolved here
      ChatFragment_GeneratedInjector injector = (ChatFragment_GeneratedInjector) generatedComponent();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt-injected ViewModels are built through the fragment's
    // component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
