/*
 * Hilt base class for AssistantFragment that wraps the fragment's context and layout inflater in
 * Hilt context wrappers and injects the fragment on attach. Both onAttach overloads create the
 * wrapper once through ensureComponentContext and then call inject, which runs once per instance;
 * the Activity overload first checks that any existing wrapper belongs to the same activity.
 * componentManager lazily builds one FragmentComponentManager shared by generatedComponent and
 * inject, and ViewModels come from Hilt's fragment factory wrapping the default one.
 */
package com.ellerix.chatart.ui.assistant;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AssistantFragment<BIND extends ViewDataBinding> extends BindingFragment<BIND> implements GeneratedComponentManagerHolder {
  /**
   * Hilt wrapper around the host context, created on first attach and returned by getContext
   * afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context together with the wrapper; when true, getContext skips its null
   * check and returns the wrapper even after the host context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so the double-checked creation in componentManager hands a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so attaching more than once injects only once.
   */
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

  /**
   * Builds the wrapper and reads the flag only on the first call; later calls keep the first
   * wrapper even if super.getContext changes.
   */
  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      AssistantFragment_GeneratedInjector injector = (AssistantFragment_GeneratedInjector) generatedComponent();
      // The injector has no members; this only checks that the component exists.
      injector.getClass();
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // True on first attach, or when the existing wrapper's activity is the one now attaching; a
    // fragment reattached to a different activity fails the check below.
    boolean wrapsActivity = componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity;
    // Preconditions.checkState throws IllegalStateException with this message when the check
    // fails.
    Preconditions.checkState(wrapsActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Same wrapper and inject steps as the Activity overload, without the activity check.
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a Hilt wrapper gives views inflated by this fragment a context
    // that reaches the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext is null and this returns null rather than the old wrapper,
    // unless the flag turned that check off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is returned with super's factory passed in as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
