/*
 * Base class for DrawFragment that injects it on attach and hands out a context wrapper tied to
 * the fragment. Both onAttach overloads run initComponentContext() and then inject(). The wrapper
 * is built once and reused by getContext(), and onGetLayoutInflater() clones the inflater onto a
 * similar wrapper. componentManager() lazily creates a single FragmentComponentManager, which
 * generatedComponent() and inject() share.
 */
package com.selrinor.chatai.ui.draw;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_DrawFragment<BIND extends ViewDataBinding> extends BindingFragment<BIND> implements GeneratedComponentManagerHolder  {
  /**
   * Set on the first attach or getContext() call and reused from then on. onAttach(Activity) uses
   * it to compare the earlier activity with the one now attaching.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Read from the base context when componentContext is built. When it is true, getContext()
   * returns the wrapper even while super.getContext() is null.
   */
  private boolean disableGetContextFix;

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking on the volatile field, so only one manager is created even if two
      // threads race here.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivityContext = componentContext;
    // The first attach, when no wrapper exists yet, always passes. A later attach passes only if
    // the wrapper's activity is the same activity now attaching.
    boolean sameActivity =
        wrappedActivityContext == null
            || FragmentComponentManager.findActivity(wrappedActivityContext) == activity;
    Preconditions.a(
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.",
        new Object[0],
        sameActivity);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater original = super.onGetLayoutInflater(bundle);
    // Views inflated through this inflater get a context wrapper tied to this fragment instead of
    // the plain activity context.
    return original.cloneInContext(new ViewComponentManager.FragmentContextWrapper(original, this));
  }

  public final void initComponentContext() {
    // The body runs only once, so the wrapper and the flag keep the values taken from the first
    // base context seen.
    if (componentContext == null) {
      componentContext =
          new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  /** Creates the {@link FragmentComponentManager} for this fragment. */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When the base context is null and disableGetContextFix is false, getContext() returns null
    // instead of a wrapper. For example, before attach super.getContext() is null and the flag is
    // still false, so the result is null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set first, so the other onAttach overload, or a later attach, returns here
      // without injecting the fragment twice.
      injected = true;
      ((DrawFragment_GeneratedInjector) generatedComponent()).injectFragment();
    }
  }
}
