/*
 * Gives MeFragment Hilt injection on top of BindingFragment. On either onAttach overload it wraps
 * the host context in a Hilt context wrapper, then runs inject() once, which looks up the fragment
 * component through a lazily built FragmentComponentManager. getContext and onGetLayoutInflater
 * hand out that wrapper instead of the raw host context. The default ViewModel factory is routed
 * through Hilt's fragment factory.
 */
package com.ellerix.chatart.ui.setting;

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

public abstract class Hilt_MeFragment<BIND extends ViewDataBinding> extends BindingFragment<BIND> implements GeneratedComponentManagerHolder {
  /**
   * Built once by initComponentContext and reused on every later attach, which is why
   * onAttach(Activity) checks that it still belongs to the incoming activity.
   */
  private ContextWrapper componentContext;

  /**
   * Stays false until initComponentContext reads the flag, so before the first attach getContext
   * returns null whenever there is no host context.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile together with the lock gives double-checked creation in obtainComponentManager, so
   * concurrent callers end up sharing one manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() run its body only on the first attach.
   */
  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return obtainComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return obtainComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context (before attach, or after detach while the fix is enabled), null is
    // returned instead of the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory receives the superclass factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // Throws ClassCastException if the generated component does not implement
      // MeFragment_GeneratedInjector.
      MeFragment_GeneratedInjector injector = (MeFragment_GeneratedInjector) generatedComponent();
      MeFragment fragment = (MeFragment) this;
      // The injector declares no members, so only its presence is checked.
      injector.getClass();
    }
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      Context superContext = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so that views it inflates get the Hilt wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager obtainComponentManager() {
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
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedActivity = componentContext;
    // A wrapper left over from an earlier attach must resolve to this same activity, otherwise
    // checkState throws, because the cached wrapper would still point at the old host.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
