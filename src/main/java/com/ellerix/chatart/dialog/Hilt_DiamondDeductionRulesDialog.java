/*
 * Hilt base class for DiamondDeductionRulesDialog that gives the fragment its injection component
 * and a context wrapper tied to it. The component manager is built lazily, a single time, under a
 * lock. Both attach callbacks create the wrapper context first and then run inject, which a flag
 * limits to one run. getContext and onGetLayoutInflater hand out the wrapped context, and the
 * view-model factory is routed through Hilt's default fragment factories.
 */
package com.ellerix.chatart.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellerix.chatart.dialog.base.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_DiamondDeductionRulesDialog<BIND extends ViewDataBinding> extends BaseDialogFragment<BIND> implements GeneratedComponentManagerHolder {

  /**
   * The lazily created component manager, guarded by {@link #componentManagerLock}.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read from FragmentGetContextFix when the wrapper is created. When true, getContext keeps
   * returning the wrapper even after the fragment's own context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * Makes inject idempotent, since both onAttach overloads call it.
   */
  private boolean injected = false;

  /**
   * Wrapper over the fragment's base context, created once in ensureComponentContext and returned
   * by getContext from then on.
   */
  private ContextWrapper componentContext;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from each creating one.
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
   * Creates the component manager. This can be overridden to return a different component manager if needed.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // A fragment whose context already exists must be attached to the same activity again.
    boolean isNotStartedOrSameContext =
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity;
    Preconditions.checkState(isNotStartedOrSameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach while the fix is enabled, the base context is null. In that
    // case this returns null instead of building a wrapper from a null context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a context wrapper, so views inflated for this dialog get a context
    // tied to this fragment rather than only the activity.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The dialog has no members to inject; only the casts are checked.
      DiamondDeductionRulesDialog_GeneratedInjector injector = ((DiamondDeductionRulesDialog_GeneratedInjector) generatedComponent());
      DiamondDeductionRulesDialog uiInjector = (DiamondDeductionRulesDialog) this;
    }
  }

  public final void ensureComponentContext() {
    // Runs once: later calls keep the first wrapper and the flag value read alongside it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so view models requested from this fragment go through Hilt's
    // fragment factory first.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
