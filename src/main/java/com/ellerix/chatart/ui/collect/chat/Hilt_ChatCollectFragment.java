/*
 * Base fragment that connects ChatCollectFragment to a Hilt fragment component. The component
 * manager is created lazily, the host context is wrapped once on attach, and injection runs once
 * after that. getContext and the layout inflater both hand out wrapped contexts, so whatever
 * resolves through them sees this fragment's component, and default ViewModel creation goes
 * through Hilt's fragment factory.
 */
package com.ellerix.chatart.ui.collect.chat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellerix.chatart.base.BindingListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ChatCollectFragment<BIND extends ViewDataBinding> extends BindingListFragment<BIND> implements GeneratedComponentManagerHolder {
  /**
   * Created on first attach and never cleared, so a later attach is compared against it.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the double-checked creation in getOrCreateComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps repeated attach callbacks from injecting more than once.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  @Override public GeneratedComponentManager componentManager() {
    return getOrCreateComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach the flag is still false, so this returns null; if the fix is disabled, the
    // wrapper is returned even after the host context is gone.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt-aware ViewModels come from the fragment's component and
    // the rest fall back to the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The entry point declares nothing to inject; the casts only check the component and fragment types.
      ChatCollectFragment_GeneratedInjector injector = (ChatCollectFragment_GeneratedInjector) generatedComponent();
      ChatCollectFragment fragment = (ChatCollectFragment) this;
    }
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both steps are guarded, so if the other onAttach overload also runs for the same attach, the
    // second pass changes nothing.
    ensureComponentContext();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // The first attach passes because the wrapper is still null; attaching later to a different
    // activity fails here with this message.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get a context carrying this fragment, so view-level
    // injection can reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager getOrCreateComponentManager() {
    // The unlocked read skips the lock once the manager exists; the second check inside stops two
    // threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
