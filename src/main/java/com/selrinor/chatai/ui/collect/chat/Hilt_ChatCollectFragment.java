/*
 * Base class for ChatCollectFragment that adds Hilt injection to BindingListFragment. Either
 * onAttach overload first lets ensureComponentManager wrap the host context in a
 * FragmentContextWrapper, then calls inject. inject fetches the fragment component from a lazily
 * built FragmentComponentManager and injects once. getContext and onGetLayoutInflater both hand
 * out fragment-aware wrapped contexts, and the default ViewModel factory is replaced by Hilt's so
 * Hilt-bound ViewModels resolve through the fragment.
 */
package com.selrinor.chatai.ui.collect.chat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selrinor.chatai.base.BindingListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ChatCollectFragment<BIND extends ViewDataBinding> extends BindingListFragment<BIND> implements GeneratedComponentManagerHolder {
  /**
   * Created once by ensureComponentManager and never reset. onAttach(Activity) uses it to check
   * that a later attach targets the same activity.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is first made. When true, getContext returns the
   * wrapper even while super.getContext() is null.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that a manager published under the lock is seen by threads that read it without
   * locking.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked check avoids contention after setup. The locked
    // re-check prevents two threads from each building a manager.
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

  public GeneratedComponentManager componentManagerInterface() {
    return componentManager();
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check passes when no wrapper exists yet, or when the existing wrapper still resolves to
    // the activity now attaching. A fragment that was kept and reattached to a different activity
    // fails it.
    boolean isSameActivity = (componentContext == null) || (FragmentComponentManager.findActivity(componentContext) == activity);
    Preconditions.a("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], isSameActivity);
    // The wrapper is created before injection, so injected code that calls getContext already
    // receives the wrapped context.
    ensureComponentManager();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // This overload does no same-activity check. It only ensures the wrapper exists and then
    // injects.
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }

  public void inject() {
    // The flag is set before injecting, so both onAttach overloads, or repeated attaches, inject
    // the fields only once.
    if (!injected) {
      injected = true;
      ((ChatCollectFragment_GeneratedInjector) generatedComponent()).injectFragment();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a context that references this fragment, so views inflated for
    // it can reach the fragment's Hilt component.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // When the fragment is detached, super.getContext() is null. Unless the fix is disabled, this
    // returns null instead of the wrapper built during an earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  // Wraps the fragment's context once, on first use.
  public final void ensureComponentManager() {
    // Only the first call with no wrapper does work. Later calls keep that wrapper and flag even
    // if super.getContext() has changed.
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      // The flag is taken from the same super context that was just wrapped.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the superclass factory as a fallback for ViewModels it does
    // not bind.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
