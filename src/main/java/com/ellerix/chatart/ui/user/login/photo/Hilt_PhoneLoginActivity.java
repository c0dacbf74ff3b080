/*
 * Abstract base for PhoneLoginActivity that connects the activity to a Hilt activity component.
 * The constructor registers a listener that runs inject when the context is available, and inject
 * fetches the component through activityComponentManager, which creates the manager lazily and
 * only once. onCreate keeps the saved-state holder when the Application manages components, and
 * gives it default creation extras if it is invalid. onDestroy clears those extras again.
 * ViewModels come from a factory that Hilt builds around the default one.
 */
package com.ellerix.chatart.ui.user.login.photo;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellerix.core.base.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PhoneLoginActivity<BIND extends ViewDataBinding> extends BindingActivity<BIND> implements GeneratedComponentManagerHolder {
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private SavedStateHandleHolder savedStateHandleHolder;
   private boolean injected = false;

   public Hilt_PhoneLoginActivity() {
      // The cast requires every concrete subclass to be a PhoneLoginActivity; any other subclass
      // fails here with a ClassCastException.
      this.addOnContextAvailableListener(new Hilt_PhoneLoginActivity$1((PhoneLoginActivity) this));
   }

   public GeneratedComponentManager componentManager() {
      return this.activityComponentManager();
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public final Object generatedComponent() {
      return this.activityComponentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's activity factory receives the superclass default factory as an argument and wraps
      // it.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      // The flag makes inject run its body once, so a second context-available callback does
      // nothing.
      if (!this.injected) {
         this.injected = true;
         PhoneLoginActivity_GeneratedInjector injector = (PhoneLoginActivity_GeneratedInjector) this.generatedComponent();
         PhoneLoginActivity activity = (PhoneLoginActivity) this;
         // The injector has no members; this only checks that the component exists.
         injector.getClass();
      }
   }

   @CallSuper
   public void onCreate(@Nullable Bundle bundle) {
      super.onCreate(bundle);
      // The holder is fetched only when the Application implements GeneratedComponentManager;
      // otherwise savedStateHandleHolder stays null, which onDestroy checks.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.activityComponentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // Only an invalid holder is given this activity's default ViewModel creation extras; a
         // valid one keeps what it already holds.
         if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   public void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      // The holder is null when onCreate skipped it, so the check keeps onDestroy from throwing.
      if (holder != null) {
         holder.setExtras(null);
      }

   }

   public final ActivityComponentManager activityComponentManager() {
      // Double-checked locking. The volatile read skips the lock once the manager is set, and the
      // second check under the lock makes racing threads share one manager.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }
}
