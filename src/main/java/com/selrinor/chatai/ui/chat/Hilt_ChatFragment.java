/*
 * Hilt base for the chat fragment: it wraps the fragment's context and layout inflater in
 * FragmentContextWrapper, lazily creates one component manager, and injects once on attach. Either
 * onAttach overload builds the component context, then calls inject, which casts the generated
 * component to ChatFragment_GeneratedInjector and does nothing after the first call. getContext
 * hands out the wrapper rather than the raw context.
 */
package com.selrinor.chatai.ui.chat;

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

public abstract class Hilt_ChatFragment<BIND extends ViewDataBinding> extends BindingListFragment2<BIND> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initComponentContext() {
    // Built at most once; later calls, including those after a re-attach, keep the first wrapper
    // and flag.
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: before the first attach, super.getContext() is null and the flag is still false, so
    // null is returned; after detach, the result depends on the flag recorded from
    // FragmentGetContextFix.a.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // This is read before initComponentContext, so it holds the wrapper from an earlier attach, or
    // null on the first one; the condition then compares FragmentComponentManager.b of it with the
    // new activity.
    ContextWrapper wrappedActivity = componentContext;
    Preconditions.a(
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.", new Object[0], wrappedActivity == null || FragmentComponentManager.b(wrappedActivity) == activity);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Each call clones the inflater under a new wrapper, so views inflated for this fragment get
    // the fragment-aware context.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ChatFragment_GeneratedInjector) generatedComponent()).inject();
    }
  }
}
